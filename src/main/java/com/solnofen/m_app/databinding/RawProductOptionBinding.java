/*
 * View binding for raw_product_option: a LinearLayoutCompat root holding one AppCompatTextView.
 * inflate creates the layout and calls bind, which finds that child by id and returns the holder,
 * or throws a NullPointerException naming the missing id.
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

public final class RawProductOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An AppCompatTextView despite the btn prefix in its id, so it has no button type.
   */
  @NonNull
  public final AppCompatTextView btnOptionId;

  private RawProductOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOptionId) {
    this.rootView = rootView;
    this.btnOptionId = btnOptionId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.raw_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProductOptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, so control reaches the throw with id holding
    // R.id.btn_option_id.
    missingId: {
      id = R.id.btn_option_id;
      AppCompatTextView btnOptionId = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionId == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat.
      return new RawProductOptionBinding((LinearLayoutCompat) rootView, btnOptionId);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
