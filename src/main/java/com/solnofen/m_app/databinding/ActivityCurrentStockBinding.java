/*
 * Binds activity_current_stock, whose root is a LinearLayoutCompat with four AppCompatTextView
 * children and one included layout reached through recyclerViewId. Unlike the plain children, the
 * include is first found as a bare View and then bound by
 * CommonRecyclerviewWithoutMarginBinding.bind, so its field holds that nested binding rather than
 * a view. bind fills every field or throws; inflate only builds the tree and delegates to bind.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityCurrentStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included layout; that layout's views are reached through this object,
   * and its root is the view found under recyclerViewId.
   */
  @NonNull
  public final CommonRecyclerviewWithoutMarginBinding recyclerViewId;

  @NonNull
  public final AppCompatTextView txtGrandTotalPointId;

  @NonNull
  public final AppCompatTextView txtPointId;

  @NonNull
  public final AppCompatTextView txtSLId;

  @NonNull
  public final AppCompatTextView txtTotalPointId;

  private ActivityCurrentStockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonRecyclerviewWithoutMarginBinding recyclerViewId,
      @NonNull AppCompatTextView txtGrandTotalPointId, @NonNull AppCompatTextView txtPointId,
      @NonNull AppCompatTextView txtSLId, @NonNull AppCompatTextView txtTotalPointId) {
    this.rootView = rootView;
    this.recyclerViewId = recyclerViewId;
    this.txtGrandTotalPointId = txtGrandTotalPointId;
    this.txtPointId = txtPointId;
    this.txtSLId = txtSLId;
    this.txtTotalPointId = txtTotalPointId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params. Attaching stays manual so
    // the view returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_current_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentStockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerViewId;
      // Typed as a plain View because it serves only as the root handed to the nested bind below.
      View recyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewId == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // txtGrandTotalPointId and the other text views are checked.
      CommonRecyclerviewWithoutMarginBinding binding_recyclerViewId = CommonRecyclerviewWithoutMarginBinding.bind(recyclerViewId);

      id = R.id.txtGrandTotalPointId;
      AppCompatTextView txtGrandTotalPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotalPointId == null) {
        break missingId;
      }

      id = R.id.txtPointId;
      AppCompatTextView txtPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtPointId == null) {
        break missingId;
      }

      id = R.id.txtSLId;
      AppCompatTextView txtSLId = ViewBindings.findChildViewById(rootView, id);
      if (txtSLId == null) {
        break missingId;
      }

      id = R.id.txtTotalPointId;
      AppCompatTextView txtTotalPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPointId == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new ActivityCurrentStockBinding((LinearLayoutCompat) rootView, binding_recyclerViewId,
          txtGrandTotalPointId, txtPointId, txtSLId, txtTotalPointId);
    }
    // Reached only through a break, with id naming the failed lookup, for example txtSLId when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
