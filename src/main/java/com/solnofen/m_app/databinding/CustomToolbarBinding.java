/*
 * Holds typed references to the custom_toolbar layout: the root RelativeLayout, two ImageButtons
 * and a title TextView. inflate builds the view tree, attaches it if asked, then passes it to
 * bind. bind looks up each child by id and assembles the holder. When a child id is absent, bind
 * throws a NullPointerException that names the first missing id's resource name.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cBtnAction;

  @NonNull
  public final ImageButton cBtnBack;

  @NonNull
  public final RelativeLayout cToolbar;

  @NonNull
  public final TextView cTvTitle;

  /**
   * Private, so bind is the only place that creates instances, and only after every lookup has
   * succeeded.
   */
  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton cBtnAction,
      @NonNull ImageButton cBtnBack, @NonNull RelativeLayout cToolbar, @NonNull TextView cTvTitle) {
    this.rootView = rootView;
    this.cBtnAction = cBtnAction;
    this.cBtnBack = cBtnBack;
    this.cToolbar = cToolbar;
    this.cTvTitle = cTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params at this point. Attachment happens afterwards through addView.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each lookup stores its id in id before the null test, so a break leaves the
    // missing view's id for the message below. For example, if c_btn_back is absent, id holds
    // R.id.c_btn_back and the exception names it.
    missingId: {
      id = R.id.c_btn_action;
      ImageButton cBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (cBtnAction == null) {
        break missingId;
      }

      id = R.id.c_btn_back;
      ImageButton cBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (cBtnBack == null) {
        break missingId;
      }

      // The root itself is the toolbar, so cToolbar and rootView refer to the same object. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout cToolbar = (RelativeLayout) rootView;

      id = R.id.c_tv_title;
      TextView cTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTvTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((RelativeLayout) rootView, cBtnAction, cBtnBack, cToolbar,
          cTvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
