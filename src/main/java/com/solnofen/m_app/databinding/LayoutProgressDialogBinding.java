/*
 * Binds the layout_progress_dialog layout, a RelativeLayout root holding one TextView for the
 * progress message. inflate inflates the layout, optionally adds it to the parent, and calls bind.
 * bind builds the binding only if lbl_progress_msg is found, and otherwise throws a
 * NullPointerException naming it.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblProgressMsg;

  private LayoutProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lblProgressMsg) {
    this.rootView = rootView;
    this.lblProgressMsg = lblProgressMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, for example to be set as the content of a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only lends its layout params; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id, so it is the only one the error can ever name.
      id = R.id.lbl_progress_msg;
      TextView lblProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblProgressMsg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new LayoutProgressDialogBinding((RelativeLayout) rootView, lblProgressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
