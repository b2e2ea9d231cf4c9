/*
 * Connects the inflated activity_primary_order_details layout to typed fields, so callers reach
 * its order, dealer, payment and shipping views without repeated lookups. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each required descendant by id,
 * wraps the included recycler layout in its own binding, and only then calls the private
 * constructor. A binding therefore exists only when every listed view was found; otherwise bind
 * throws before any object is built. The root and all fields are final, so one binding reflects
 * one view tree for its whole life.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityPrimaryOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat DealerCodeLt;

  public final LinearLayoutCompat DealerMobileLt;

  public final LinearLayoutCompat PointLt;

  /**
   * Holds the binding object of the included layout rather than a view; the included layout's own
   * views are reached through that object.
   */
  @NonNull
  public final CommonRecyclerviewWithoutMarginBinding commonRecyclerviewId;

  public final AppCompatTextView dealerCodeTxtId;

  public final AppCompatTextView dealerMobileTxtId;

  public final Button declineId;

  @NonNull
  public final AppCompatTextView deliveryTimeTxtId;

  @NonNull
  public final AppCompatImageView imgPaymentTypeId;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  @NonNull
  public final AppCompatTextView profileId;

  @NonNull
  public final LinearLayoutCompat shippingChargeLt;

  @NonNull
  public final AppCompatTextView shippingChargeTxtId;

  public final AppCompatTextView totalPointTxtId;

  @NonNull
  public final AppCompatTextView txtOrderId;

  @NonNull
  public final AppCompatTextView txtPayableAmountId;

  @NonNull
  public final AppCompatTextView txtSubtotalId;

  /**
   * Private, so bind is the only way to build one; it receives views already checked non-null and
   * simply stores them.
   */
  private ActivityPrimaryOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat DealerCodeLt, @NonNull LinearLayoutCompat DealerMobileLt,
      @NonNull LinearLayoutCompat PointLt,
      @NonNull CommonRecyclerviewWithoutMarginBinding commonRecyclerviewId,
      @NonNull AppCompatTextView dealerCodeTxtId, @NonNull AppCompatTextView dealerMobileTxtId,
      @NonNull Button declineId, @NonNull AppCompatTextView deliveryTimeTxtId,
      @NonNull AppCompatImageView imgPaymentTypeId, @NonNull LinearLayoutCompat linearDeliveryTimeId,
      @NonNull AppCompatTextView profileId, @NonNull LinearLayoutCompat shippingChargeLt,
      @NonNull AppCompatTextView shippingChargeTxtId, @NonNull AppCompatTextView totalPointTxtId,
      @NonNull AppCompatTextView txtOrderId, @NonNull AppCompatTextView txtPayableAmountId,
      @NonNull AppCompatTextView txtSubtotalId) {
    this.rootView = rootView;
    this.DealerCodeLt = DealerCodeLt;
    this.DealerMobileLt = DealerMobileLt;
    this.PointLt = PointLt;
    this.commonRecyclerviewId = commonRecyclerviewId;
    this.dealerCodeTxtId = dealerCodeTxtId;
    this.dealerMobileTxtId = dealerMobileTxtId;
    this.declineId = declineId;
    this.deliveryTimeTxtId = deliveryTimeTxtId;
    this.imgPaymentTypeId = imgPaymentTypeId;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.profileId = profileId;
    this.shippingChargeLt = shippingChargeLt;
    this.shippingChargeTxtId = shippingChargeTxtId;
    this.totalPointTxtId = totalPointTxtId;
    this.txtOrderId = txtOrderId;
    this.txtPayableAmountId = txtPayableAmountId;
    this.txtSubtotalId = txtSubtotalId;
  }

  /**
   * Returns the exact view passed to bind; every other field is a descendant of it, so this is the
   * view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters for the root and attaches nothing;
   * the caller places the returned view itself.
   */
  @NonNull
  public static ActivityPrimaryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimaryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false because inflating with attach true returns the parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_primary_order_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the root's descendants through ViewBindings.findChildViewById. That method is
   * generic, so a view found with the right id but an incompatible class fails with
   * ClassCastException at its assignment, not through the missing-id path.
   */
  @NonNull
  public static ActivityPrimaryOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    // Checks run in the order below, and id always holds the one just tried, so when several views
    // are missing only the first in this order is reported.
    missingId: {
      id = R.id.DealerCodeLt;
      LinearLayoutCompat DealerCodeLt = ViewBindings.findChildViewById(rootView, id);
      if (DealerCodeLt == null) {
        break missingId;
      }

      id = R.id.DealerMobileLt;
      LinearLayoutCompat DealerMobileLt = ViewBindings.findChildViewById(rootView, id);
      if (DealerMobileLt == null) {
        break missingId;
      }

      id = R.id.PointLt;
      LinearLayoutCompat PointLt = ViewBindings.findChildViewById(rootView, id);
      if (PointLt == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then bound by its own binding class,
      // whose bind can throw for views missing inside it.
      id = R.id.commonRecyclerviewId;
      View commonRecyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerviewId == null) {
        break missingId;
      }
      CommonRecyclerviewWithoutMarginBinding binding_commonRecyclerviewId = CommonRecyclerviewWithoutMarginBinding.bind(commonRecyclerviewId);

      id = R.id.dealerCodeTxtId;
      AppCompatTextView dealerCodeTxtId = ViewBindings.findChildViewById(rootView, id);
      if (dealerCodeTxtId == null) {
        break missingId;
      }

      id = R.id.dealerMobileTxtId;
      AppCompatTextView dealerMobileTxtId = ViewBindings.findChildViewById(rootView, id);
      if (dealerMobileTxtId == null) {
        break missingId;
      }

      id = R.id.declineId;
      Button declineId = ViewBindings.findChildViewById(rootView, id);
      if (declineId == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTxtId;
      AppCompatTextView deliveryTimeTxtId = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTxtId == null) {
        break missingId;
      }

      id = R.id.imgPaymentTypeId;
      AppCompatImageView imgPaymentTypeId = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentTypeId == null) {
        break missingId;
      }

      id = R.id.linearDeliveryTimeId;
      LinearLayoutCompat linearDeliveryTimeId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryTimeId == null) {
        break missingId;
      }

      id = R.id.profileId;
      AppCompatTextView profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.shippingChargeLt;
      LinearLayoutCompat shippingChargeLt = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargeLt == null) {
        break missingId;
      }

      id = R.id.shippingChargeTxtId;
      AppCompatTextView shippingChargeTxtId = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargeTxtId == null) {
        break missingId;
      }

      id = R.id.totalPointTxtId;
      AppCompatTextView totalPointTxtId = ViewBindings.findChildViewById(rootView, id);
      if (totalPointTxtId == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      AppCompatTextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtPayableAmountId;
      AppCompatTextView txtPayableAmountId = ViewBindings.findChildViewById(rootView, id);
      if (txtPayableAmountId == null) {
        break missingId;
      }

      id = R.id.txtSubtotalId;
      AppCompatTextView txtSubtotalId = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotalId == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here rather than as a missing id.
      return new ActivityPrimaryOrderDetailsBinding((ConstraintLayout) rootView, DealerCodeLt,
          DealerMobileLt, PointLt, binding_commonRecyclerviewId, dealerCodeTxtId, dealerMobileTxtId,
          declineId, deliveryTimeTxtId, imgPaymentTypeId, linearDeliveryTimeId, profileId,
          shippingChargeLt, shippingChargeTxtId, totalPointTxtId, txtOrderId, txtPayableAmountId,
          txtSubtotalId);
    }
    // Example: if txtOrderId is absent, every earlier lookup succeeds, id is left at
    // R.id.txtOrderId, and the message ends with a full resource name of the form
    // package:id/txtOrderId.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so code that
    // handles a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
