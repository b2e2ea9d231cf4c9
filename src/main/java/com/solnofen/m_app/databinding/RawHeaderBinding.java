/*
 * Wraps only the root LinearLayoutCompat of the header layout, with no references to child views,
 * so getRoot is its sole accessor. Both inflate forms build the tree and hand the root to bind,
 * which checks it and casts it.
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

/**
 * View binding of R.layout.raw_header, a layout that others include.
 */
public final class RawHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private RawHeaderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, while parent still
    // supplies layout params. addView then attaches the root, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.raw_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHeaderBinding bind(@NonNull View rootView) {
    // A null view raises NullPointerException here. A root that is not a LinearLayoutCompat raises
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RawHeaderBinding((LinearLayoutCompat) rootView);
  }
}
