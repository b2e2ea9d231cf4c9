/*
 * Gives typed, final references to the views of the activity_ecommerce_order_details layout, so
 * callers need no findViewById casts. Either inflate overload builds the view tree and passes its
 * root to bind. bind searches the root's descendants for each required id in a fixed order, stops
 * at the first one absent and throws with that id's resource name. Only when every lookup succeeds
 * does the private constructor receive the views, so a returned binding never holds a null field.
 * The included layout under commonRecyclerviewId is wrapped in its own binding rather than held as
 * a view.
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

public final class ActivityEcommerceOrderDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, stored as ConstraintLayout because bind casts the passed root
   * to that type; it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat DealerCodeLt;

  @NonNull
  public final LinearLayoutCompat DealerMobileLt;

  @NonNull
  public final LinearLayoutCompat PointLt;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by id and passes it
   * to CommonRecyclerviewWithoutMarginBinding.bind, so that layout's own views are reached through
   * this field.
   */
  @NonNull
  public final CommonRecyclerviewWithoutMarginBinding commonRecyclerviewId;

  @NonNull
  public final AppCompatTextView dealerCodeTxtId;

  @NonNull
  public final AppCompatTextView dealerMobileTxtId;

  /**
   * A plain android.widget.Button, unlike the AppCompat views around it; the widget declared in
   * the layout must be assignable to this type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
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

  @NonNull
  public final AppCompatTextView totalPointTxtId;

  @NonNull
  public final AppCompatTextView txtOrderId;

  @NonNull
  public final AppCompatTextView txtPayableAmountId;

  @NonNull
  public final AppCompatTextView txtSubtotalId;

  /**
   * Private, so bind, which has checked every argument for null, is the only way in; it only
   * stores references and does no lookup of its own.
   */
  private ActivityEcommerceOrderDetailsBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcommerceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to build LayoutParams
    // for; the caller adds the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only lets the inflater build matching
    // LayoutParams, and addView below does the attaching. attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecommerce_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEcommerceOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the absent view.
    // findChildViewById searches the root's descendants, not the root itself.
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

      id = R.id.commonRecyclerviewId;
      View commonRecyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerviewId == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and can throw for one of them
      // before the remaining ids below are searched.
      CommonRecyclerviewWithoutMarginBinding commonRecyclerviewBinding = CommonRecyclerviewWithoutMarginBinding.bind(commonRecyclerviewId);

      // Java names drop the underscores of some layout ids, for example dealer_code_txtId is held
      // as dealerCodeTxtId, so match a field to the layout through its R.id name.
      id = R.id.dealer_code_txtId;
      AppCompatTextView dealerCodeTxtId = ViewBindings.findChildViewById(rootView, id);
      if (dealerCodeTxtId == null) {
        break missingId;
      }

      // Lookups run in the written order, so only the first absent view is reported: if
      // dealer_mobile_txtId and txtSubtotalId were both missing, the break here fires first and
      // the message names only dealer_mobile_txtId.
      id = R.id.dealer_mobile_txtId;
      AppCompatTextView dealerMobileTxtId = ViewBindings.findChildViewById(rootView, id);
      if (dealerMobileTxtId == null) {
        break missingId;
      }

      id = R.id.decline_id;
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

      id = R.id.shipping_charge_txtId;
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

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityEcommerceOrderDetailsBinding((ConstraintLayout) rootView, DealerCodeLt,
          DealerMobileLt, PointLt, commonRecyclerviewBinding, dealerCodeTxtId, dealerMobileTxtId,
          declineId, deliveryTimeTxtId, imgPaymentTypeId, linearDeliveryTimeId, profileId,
          shippingChargeLt, shippingChargeTxtId, totalPointTxtId, txtOrderId, txtPayableAmountId,
          txtSubtotalId);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable
    // package:type/name string for the message, for example "R.id.txtOrderId" becomes a name
    // ending in "id/txt_orderId".
    String missingId = rootView.getResources().getResourceName(id);
    // The only other exit from bind, so the method never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
