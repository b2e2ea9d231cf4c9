/*
 * Binds the activity_print_view layout, exposing its save button and web view as typed fields over
 * a RelativeLayout root. inflate inflates the layout and passes the root to bind, which requires
 * both views before building the binding and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityPrintViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button savePdfBtn;

  @NonNull
  public final WebView webViewMain;

  private ActivityPrintViewBinding(@NonNull RelativeLayout rootView, @NonNull Button savePdfBtn,
      @NonNull WebView webViewMain) {
    this.rootView = rootView;
    this.savePdfBtn = savePdfBtn;
    this.webViewMain = webViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so bind receives the layout root rather than
    // the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    // savePdfBtn is checked first, so if both views are absent the message names savePdfBtn.
    missingId: {
      id = R.id.savePdfBtn;
      Button savePdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePdfBtn == null) {
        break missingId;
      }

      id = R.id.webViewMain;
      WebView webViewMain = ViewBindings.findChildViewById(rootView, id);
      if (webViewMain == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, only after both lookups succeed.
      return new ActivityPrintViewBinding((RelativeLayout) rootView, savePdfBtn, webViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
