/*
 * Wraps the shimmer_viewholder layout, whose root is a ShimmerLayout with no child views looked
 * up, so binding is only a type check on the root. Both inflate overloads end in bind, which casts
 * the given view; a view of any other type fails with ClassCastException.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnofen.m_app.R;
import com.solnofen.m_app.shimmerLoading.ShimmerLayout;

public final class ShimmerViewholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private ShimmerViewholderBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.shimmer_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerViewholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerViewholderBinding((ShimmerLayout) rootView);
  }
}
