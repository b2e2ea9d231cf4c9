/*
 * Binds activity_current_stock_royal with the same shape as the current-stock binding: a
 * LinearLayoutCompat root, four AppCompatTextView children and an include bound through
 * CommonRecyclerviewWithoutMarginBinding. Only the layout resource given to the inflater differs.
 * Lookups run in field order, and the first failure ends bind with an exception naming that id.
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

public final class ActivityCurrentStockRoyalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wraps the included layout found under recyclerViewId, not the view itself; reach the list
   * inside it through this binding.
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

  private ActivityCurrentStockRoyalBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityCurrentStockRoyalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentStockRoyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attach is false so the returned view is
    // the royal layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_current_stock_royal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentStockRoyalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerViewId;
      // If recyclerViewId is missing, the nested bind is skipped and the error names
      // recyclerViewId.
      View recyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewId == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, ahead of the checks on the four
      // text views below.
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

      // The cast fails with ClassCastException unless the bound view is a LinearLayoutCompat.
      return new ActivityCurrentStockRoyalBinding((LinearLayoutCompat) rootView,
          binding_recyclerViewId, txtGrandTotalPointId, txtPointId, txtSLId, txtTotalPointId);
    }
    // Only a break reaches here, so id holds the first child that was not found, for example
    // txtPointId if it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
