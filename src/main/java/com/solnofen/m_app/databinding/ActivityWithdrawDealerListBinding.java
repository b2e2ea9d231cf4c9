/*
 * Gives typed, final access to the nine id-named views of the dealer withdraw list layout, whose
 * root is a CardView. inflate creates the view tree from the layout resource and passes it to
 * bind. bind fetches each required view by id one after another and then calls the private
 * constructor. The first absent view aborts the lookup with a NullPointerException naming its
 * resource, so any returned binding has all fields set.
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

public final class ActivityWithdrawDealerListBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to CardView and returned by getRoot.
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
   * Private, reached only from bind after all nine views were found.
   */
  private ActivityWithdrawDealerListBinding(@NonNull CardView rootView, @NonNull CardView cardIn,
      @NonNull CardView cardIn1, @NonNull CardView cardOut1, @NonNull TabLayout historyTabId,
      @NonNull CardView outCard, @NonNull RecyclerView recyclerViewTransListId,
      @NonNull AppCompatTextView transInId, @NonNull AppCompatTextView transOutId,
      @NonNull AppCompatTextView txtTotalAmountId) {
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
   * No parent is given, so the root is not attached and takes no layout params from a parent.
   */
  @NonNull
  public static ActivityWithdrawDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false, so the call returns the
    // root rather than the parent; any attaching happens next.
    View root = inflater.inflate(R.layout.activity_withdraw_dealer_list, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView at the root of this layout; any other root type fails the cast
   * before the constructor call with a ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawDealerListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block early, skipping the return, and id still names the view
    // that was not found.
    missingId: {
      id = R.id.cardIn;
      // Views are searched among rootView's children in field order; the error reports only the
      // first one missing.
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

      return new ActivityWithdrawDealerListBinding((CardView) rootView, cardIn, cardIn1, cardOut1,
          historyTabId, outCard, recyclerViewTransListId, transInId, transOutId, txtTotalAmountId);
    }
    // For example, if only historyTabId is absent, id holds R.id.historyTabId and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
