/*
 * Binds the spinner_category layout: inflate builds the view tree and hands its root to bind,
 * which looks up the down-arrow image, the name text and the view v by id and keeps them as final
 * fields beside the RelativeLayout root. A missing child stops the lookup and raises a
 * NullPointerException naming that id, so a binding is only created when all three are present.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class SpinnerCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View v;

  private SpinnerCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatTextView tvName, @NonNull View v) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the parent only supplies layout
    // params; attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.spinner_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first child that was
    // not found.
    missingId: {
      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new SpinnerCategoryBinding((RelativeLayout) rootView, ivDown, tvName, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
