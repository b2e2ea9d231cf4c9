/*
 * Wraps the activity_transaction_list layout, whose outermost view is a CardView, in an object
 * that holds its eight required child views as final fields. inflate creates the view tree and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. bind looks each
 * child up by ID in a fixed order. The first missing one ends the process with a
 * NullPointerException that names it, so a returned instance never has a null field.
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

public final class ActivityTransactionListBinding implements ViewBinding {
  /**
   * Not found by ID: this is the view passed to bind itself, cast to CardView.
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

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private ActivityTransactionListBinding(@NonNull CardView rootView, @NonNull CardView cardIn,
      @NonNull CardView cardIn1, @NonNull CardView cardOut1, @NonNull TabLayout historyTabId,
      @NonNull CardView outCard, @NonNull RecyclerView recyclerViewTransListId,
      @NonNull AppCompatTextView transInId, @NonNull AppCompatTextView transOutId) {
    this.rootView = rootView;
    this.cardIn = cardIn;
    this.cardIn1 = cardIn1;
    this.cardOut1 = cardOut1;
    this.historyTabId = historyTabId;
    this.outCard = outCard;
    this.recyclerViewTransListId = recyclerViewTransListId;
    this.transInId = transInId;
    this.transOutId = transOutId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the returned root themselves; with no parent, the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated CardView rather than the parent; addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path with id still set to the ID that failed, so
    // only the first absent view in this order is reported.
    missingId: {
      id = R.id.cardIn;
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
      // Only found here; nothing in this class sets an adapter or layout manager on it, so that is
      // left to the caller.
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

      // Casting rootView is why the layout must start with a CardView; any other root type fails
      // here with ClassCastException.
      return new ActivityTransactionListBinding((CardView) rootView, cardIn, cardIn1, cardOut1,
          historyTabId, outCard, recyclerViewTransListId, transInId, transOutId);
    }
    // Turns the failing numeric ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
