/*
 * View binding for the raw_search_bar layout. It holds the root LinearLayoutCompat and one image
 * view, with no dirty flags or rebinding. Both inflate overloads end in bind, which looks the
 * image view up by id and throws if it is absent.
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

/**
 * View binding of R.layout.raw_search_bar, a layout that others include.
 */
public final class RawSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgSearchIconId;

  private RawSearchBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView imgSearchIconId) {
    this.rootView = rootView;
    this.imgSearchIconId = imgSearchIconId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object that bind wrapped.
    return rootView;
  }

  @NonNull
  public static RawSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, addView below does the attaching,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.raw_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set, so the code after it can
    // name the absent view.
    missingId: {
      id = R.id.imgSearchIconId;
      AppCompatImageView imgSearchIconId = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIconId == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat, the layout's root type.
      return new RawSearchBarBinding((LinearLayoutCompat) rootView, imgSearchIconId);
    }
    // Reached only when the lookup returned null; getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
