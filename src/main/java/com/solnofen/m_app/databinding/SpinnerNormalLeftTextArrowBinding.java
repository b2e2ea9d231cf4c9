/*
 * Binds the spinner_normal_left_text_arrow layout, whose root is a ConstraintLayout holding a
 * down-arrow ImageView and a name TextView. inflate creates the tree and delegates to bind, which
 * resolves the two children in order and throws a NullPointerException naming the first absent id.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class SpinnerNormalLeftTextArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView tvName;

  private SpinnerNormalLeftTextArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDown, @NonNull ConstraintLayout relativeLayout2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.relativeLayout2 = relativeLayout2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerNormalLeftTextArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerNormalLeftTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params, and addView below
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_normal_left_text_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerNormalLeftTextArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // relativeLayout2 is the root itself rather than a child, so it needs no lookup or null
      // check and refers to the same object that getRoot returns.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SpinnerNormalLeftTextArrowBinding((ConstraintLayout) rootView, ivDown,
          relativeLayout2, tvName);
    }
    // getResourceName turns the failing int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
