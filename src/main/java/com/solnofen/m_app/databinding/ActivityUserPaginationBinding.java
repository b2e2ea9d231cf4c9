/*
 * Holds direct references to the ten id-named views of the user pagination layout, whose root is a
 * CardView. inflate builds the tree from the layout resource and passes it to bind, which finds
 * each required view by id and then calls the private constructor. The first view that is not
 * found stops the search and raises a NullPointerException naming that resource, so a returned
 * binding always has every field set.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solnofen.m_app.R;

public final class ActivityUserPaginationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CardView; getRoot returns this same view.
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
  public final AppCompatAutoCompleteTextView evSearch;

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
   * Private, so instances only come from bind, after every view has been found.
   */
  private ActivityUserPaginationBinding(@NonNull CardView rootView, @NonNull CardView cardIn,
      @NonNull CardView cardIn1, @NonNull CardView cardOut1,
      @NonNull AppCompatAutoCompleteTextView evSearch, @NonNull TabLayout historyTabId,
      @NonNull CardView outCard, @NonNull RecyclerView recyclerViewTransListId,
      @NonNull AppCompatTextView transInId, @NonNull AppCompatTextView transOutId,
      @NonNull AppCompatTextView txtTotalAmountId) {
    this.rootView = rootView;
    this.cardIn = cardIn;
    this.cardIn1 = cardIn1;
    this.cardOut1 = cardOut1;
    this.evSearch = evSearch;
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
   * Passes no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityUserPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root take layout params from
    // that parent, while the return value stays the root itself. The attachment is done next by
    // hand.
    View root = inflater.inflate(R.layout.activity_user_pagination, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root CardView; a root of another type fails the cast at the end
   * with a ClassCastException.
   */
  @NonNull
  public static ActivityUserPaginationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and goes to the error path, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.cardIn;
      // The search covers rootView's child views in the order the fields are declared, so the
      // reported id is the first missing one in that order.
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

      id = R.id.evSearch;
      AppCompatAutoCompleteTextView evSearch = ViewBindings.findChildViewById(rootView, id);
      if (evSearch == null) {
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

      return new ActivityUserPaginationBinding((CardView) rootView, cardIn, cardIn1, cardOut1,
          evSearch, historyTabId, outCard, recyclerViewTransListId, transInId, transOutId,
          txtTotalAmountId);
    }
    // For example, if only txtTotalAmountId is absent, id holds R.id.txtTotalAmountId and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
