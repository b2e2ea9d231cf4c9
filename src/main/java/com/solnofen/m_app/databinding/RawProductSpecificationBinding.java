/*
 * View binding for raw_product_specification: a LinearLayoutCompat root holding two
 * AppCompatTextView children for a title and a subtitle. inflate creates the layout and passes the
 * root to bind, which looks up both children and builds the holder, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class RawProductSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtSubtitleId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  private RawProductSpecificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtSubtitleId, @NonNull AppCompatTextView txtTitleId) {
    this.rootView = rootView;
    this.txtSubtitleId = txtSubtitleId;
    this.txtTitleId = txtTitleId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProductSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProductSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached with the parent's layout params, and attached below only when
    // asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.raw_product_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProductSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title, so if both are missing the error names
    // txt_subtitle_id.
    missingId: {
      id = R.id.txt_subtitle_id;
      AppCompatTextView txtSubtitleId = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleId == null) {
        break missingId;
      }

      id = R.id.txt_title_id;
      AppCompatTextView txtTitleId = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleId == null) {
        break missingId;
      }

      // Constructor arguments are subtitle then title, the same order as the fields; swapping them
      // would still compile, since both are AppCompatTextView.
      return new RawProductSpecificationBinding((LinearLayoutCompat) rootView, txtSubtitleId,
          txtTitleId);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
