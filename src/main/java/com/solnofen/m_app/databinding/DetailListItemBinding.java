/*
 * Holds the detail_list_item root LinearLayoutCompat and its headImgId image through view binding.
 * inflate builds the tree and attaches it if asked, then bind finds headImgId by id. If headImgId
 * is absent, bind throws a NullPointerException that names its resource.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class DetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView headImgId;

  /**
   * Private, so instances exist only after bind has found the image.
   */
  private DetailListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView headImgId) {
    this.rootView = rootView;
    this.headImgId = headImgId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at this point, so the parent only supplies layout params. addView does
    // the attaching.
    View root = inflater.inflate(R.layout.detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that a break leaves R.id.headImgId for the error message.
    missingId: {
      id = R.id.headImgId;
      AppCompatImageView headImgId = ViewBindings.findChildViewById(rootView, id);
      if (headImgId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DetailListItemBinding((LinearLayoutCompat) rootView, headImgId);
    }
    // Reached only when the lookup failed. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
