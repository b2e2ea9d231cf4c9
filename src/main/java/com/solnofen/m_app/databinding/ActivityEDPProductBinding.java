/*
 * Binds the activity_e_d_p_product layout. inflate builds the tree, and bind looks up a text view
 * and an included sub-layout, wrapping the sub-layout in its own
 * CommonRecyclerviewWithoutMarginBinding. The same fail-fast rule holds, so any missing required
 * view ends in a NullPointerException that names its id.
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

public final class ActivityEDPProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonRecyclerviewWithoutMarginBinding recyclerViewId;

  @NonNull
  public final AppCompatTextView txtPointId;

  private ActivityEDPProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonRecyclerviewWithoutMarginBinding recyclerViewId,
      @NonNull AppCompatTextView txtPointId) {
    this.rootView = rootView;
    this.recyclerViewId = recyclerViewId;
    this.txtPointId = txtPointId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEDPProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEDPProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as in ActivityDetailsBinding: a given parent only shapes the
    // root's layout params until addView runs, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_e_d_p_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEDPProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewId;
      View recyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewId == null) {
        break missingId;
      }
      // The included root is found by its include id, and its own bind then checks the inner
      // views. A missing inner view throws from there before txtPointId is ever looked up.
      CommonRecyclerviewWithoutMarginBinding binding_recyclerViewId = CommonRecyclerviewWithoutMarginBinding.bind(recyclerViewId);

      id = R.id.txtPointId;
      AppCompatTextView txtPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtPointId == null) {
        break missingId;
      }

      return new ActivityEDPProductBinding((LinearLayoutCompat) rootView, binding_recyclerViewId,
          txtPointId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
