/*
 * Binds the nine id-named views of the dealer withdraw approve list layout, rooted at a CardView,
 * to final fields. inflate creates the tree from the layout resource and hands it to bind. bind
 * looks up every required view by id in a fixed order and builds the object through the private
 * constructor. A view that cannot be found ends the lookup with a NullPointerException carrying
 * that view's resource name, so no partly filled binding is ever returned.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solnofen.m_app.R;

public final class ActivityWithdrawDealerApproveListBinding implements ViewBinding {
  /**
   * The tree's root, cast to CardView in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardIn;

  @NonNull
  public final CardView cardIn1;

  @NonNull
  public final CardView cardOut1;

  @NonNull
  public final TabLayout historyTabId;

  @NonNull
  public final CardView outCard;

  @NonNull
  public final RecyclerView recyclerViewTransListId;

  @NonNull
  public final AppCompatTextView transInId;

  @NonNull
  public final AppCompatTextView transOutId;

  @NonNull
  public final AppCompatTextView txtTotalAmountId;

  /**
   * Only bind calls this constructor, and only once all nine views have been found.
   */
  private ActivityWithdrawDealerApproveListBinding(@NonNull CardView rootView,
      @NonNull CardView cardIn, @NonNull CardView cardIn1, @NonNull CardView cardOut1,
      @NonNull TabLayout historyTabId, @NonNull CardView outCard,
      @NonNull RecyclerView recyclerViewTransListId, @NonNull AppCompatTextView transInId,
      @NonNull AppCompatTextView transOutId, @NonNull AppCompatTextView txtTotalAmountId) {
    this.rootView = rootView;
    this.cardIn = cardIn;
    this.cardIn1 = cardIn1;
    this.cardOut1 = cardOut1;
    this.historyTabId = historyTabId;
    this.outCard = outCard;
    this.recyclerViewTransListId = recyclerViewTransListId;
    this.transInId = transInId;
    this.transOutId = transOutId;
    this.txtTotalAmountId = txtTotalAmountId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityWithdrawDealerApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDealerApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the root itself; the parent is passed
    // only so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_withdraw_dealer_approve_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the root of this layout and a CardView, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawDealerApproveListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps past the return to the error path, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.cardIn;
      // Lookups go through rootView's children in field order, so when several views are absent
      // only the first in that order is reported.
      CardView cardIn = ViewBindings.findChildViewById(rootView, id);
      if (cardIn == null) {
        break missingId;
      }

      id = R.id.cardIn1;
      CardView cardIn1 = ViewBindings.findChildViewById(rootView, id);
      if (cardIn1 == null) {
        break missingId;
      }

      id = R.id.cardOut1;
      CardView cardOut1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOut1 == null) {
        break missingId;
      }

      id = R.id.historyTabId;
      TabLayout historyTabId = ViewBindings.findChildViewById(rootView, id);
      if (historyTabId == null) {
        break missingId;
      }

      id = R.id.outCard;
      CardView outCard = ViewBindings.findChildViewById(rootView, id);
      if (outCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewTransListId;
      RecyclerView recyclerViewTransListId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransListId == null) {
        break missingId;
      }

      id = R.id.transInId;
      AppCompatTextView transInId = ViewBindings.findChildViewById(rootView, id);
      if (transInId == null) {
        break missingId;
      }

      id = R.id.transOutId;
      AppCompatTextView transOutId = ViewBindings.findChildViewById(rootView, id);
      if (transOutId == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountId;
      AppCompatTextView txtTotalAmountId = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountId == null) {
        break missingId;
      }

      return new ActivityWithdrawDealerApproveListBinding((CardView) rootView, cardIn, cardIn1,
          cardOut1, historyTabId, outCard, recyclerViewTransListId, transInId, transOutId,
          txtTotalAmountId);
    }
    // For example, if only transInId is absent, id holds R.id.transInId and the exception text
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
