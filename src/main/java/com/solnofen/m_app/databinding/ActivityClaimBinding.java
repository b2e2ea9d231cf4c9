/*
 * Holds direct references to the views of the activity_claim layout: a CardView root with four
 * cards, a TabLayout, a RecyclerView and three text views beneath it. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * either returns a holder with every field filled or throws. The fields are final and set only in
 * the private constructor, so once a holder exists its views can be read without null checks.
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

public final class ActivityClaimBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to CardView; it is the same
   * view that was passed to bind.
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

  private ActivityClaimBinding(@NonNull CardView rootView, @NonNull CardView cardIn,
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

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built standalone and the caller must add it
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it. attach stays false
    // because inflate with attach true returns the parent rather than the layout root, and bind
    // needs the root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_claim, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Order decides only which id the error names: with both card_in1 and txtTotalAmountId
      // absent, the message names card_in1, since the lookups after it never run.
      id = R.id.card_in;
      CardView cardIn = ViewBindings.findChildViewById(rootView, id);
      if (cardIn == null) {
        break missingId;
      }

      id = R.id.card_in1;
      CardView cardIn1 = ViewBindings.findChildViewById(rootView, id);
      if (cardIn1 == null) {
        break missingId;
      }

      id = R.id.card_out1;
      CardView cardOut1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOut1 == null) {
        break missingId;
      }

      id = R.id.historyTabId;
      TabLayout historyTabId = ViewBindings.findChildViewById(rootView, id);
      if (historyTabId == null) {
        break missingId;
      }

      id = R.id.out_card;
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

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // was found.
      return new ActivityClaimBinding((CardView) rootView, cardIn, cardIn1, cardOut1, historyTabId,
          outCard, recyclerViewTransListId, transInId, transOutId, txtTotalAmountId);
    }
    // id still holds the failed lookup, so a missing historyTabId gives a resource name ending in
    // id/historyTabId in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
