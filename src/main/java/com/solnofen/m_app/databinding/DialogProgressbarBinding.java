/*
 * Uses view binding rather than data binding for the dialog_progressbar layout. It holds only the
 * root FrameLayout and has no dirty state or rebind step.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnofen.m_app.R;

/**
 * View binding of R.layout.dialog_progressbar, a layout that others include.
 */
public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogProgressbarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly. Passing parent only supplies its layout params, and the
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. A root that is not a
    // FrameLayout fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogProgressbarBinding((FrameLayout) rootView);
  }
}
