/*
 * Wraps the mcard-number layout, whose LinearLayoutCompat root is the only view it exposes, so
 * there are no child lookups at all. The inflate overloads build the tree and pass it to bind,
 * which checks only for null and casts the root.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solnofen.m_app.R;

public final class ActivityMcardNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityMcardNumberBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mcard_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcardNumberBinding bind(@NonNull View rootView) {
    // With no children to resolve, null input and a root that is not a LinearLayoutCompat are the
    // only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMcardNumberBinding((LinearLayoutCompat) rootView);
  }
}
