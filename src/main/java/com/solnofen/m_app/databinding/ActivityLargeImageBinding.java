/*
 * Gives typed access to the large-image layout's root and its two child views, so callers never
 * look them up by id again. Both inflate overloads build the view tree and then pass it to bind,
 * and bind can also be used on a tree inflated elsewhere. bind resolves every child before it
 * calls the private constructor, so any binding it returns has all fields set.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityLargeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundViewId;

  @NonNull
  public final AppCompatImageView largeImageId;

  private ActivityLargeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundViewId, @NonNull AppCompatImageView largeImageId) {
    this.rootView = rootView;
    this.backgroundViewId = backgroundViewId;
    this.largeImageId = largeImageId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params,
    // while attaching is left to the explicit addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends either in a return with both views found or, through break, at the throw
    // below, with id holding the first id whose lookup returned null.
    missingId: {
      id = R.id.backgroundViewId;
      View backgroundViewId = ViewBindings.findChildViewById(rootView, id);
      if (backgroundViewId == null) {
        break missingId;
      }

      id = R.id.large_imageId;
      AppCompatImageView largeImageId = ViewBindings.findChildViewById(rootView, id);
      if (largeImageId == null) {
        break missingId;
      }

      return new ActivityLargeImageBinding((RelativeLayout) rootView, backgroundViewId,
          largeImageId);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
