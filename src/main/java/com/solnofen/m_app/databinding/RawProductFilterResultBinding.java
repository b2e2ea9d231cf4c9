/*
 * View binding for raw_product_filter_result: a LinearLayoutCompat root holding two
 * AppCompatTextView children. inflate builds the layout and passes its root to bind, which looks
 * up each child by id and creates the holder, or throws if either child is missing. The id
 * variable is shared across the labeled block so the error can name whichever lookup failed.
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

public final class RawProductFilterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView filterResultTxtId;

  @NonNull
  public final AppCompatTextView filterTxtTypeId;

  private RawProductFilterResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView filterResultTxtId, @NonNull AppCompatTextView filterTxtTypeId) {
    this.rootView = rootView;
    this.filterResultTxtId = filterResultTxtId;
    this.filterTxtTypeId = filterTxtTypeId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProductFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProductFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params still apply, while the
    // addView below handles attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_product_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProductFilterResultBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.filterResultTxtId;
      AppCompatTextView filterResultTxtId = ViewBindings.findChildViewById(rootView, id);
      if (filterResultTxtId == null) {
        break missingId;
      }

      id = R.id.filterTxtTypeId;
      AppCompatTextView filterTxtTypeId = ViewBindings.findChildViewById(rootView, id);
      if (filterTxtTypeId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat.
      return new RawProductFilterResultBinding((LinearLayoutCompat) rootView, filterResultTxtId,
          filterTxtTypeId);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
