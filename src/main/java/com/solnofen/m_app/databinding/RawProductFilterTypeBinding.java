/*
 * View binding for raw_product_filter_type, a LinearLayoutCompat root with one AppCompatTextView
 * child. inflate builds the layout and passes the root to bind, which finds the child by id and
 * creates the holder, or throws a NullPointerException naming the missing id.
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

public final class RawProductFilterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView filterTypeTxtId;

  private RawProductFilterTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView filterTypeTxtId) {
    this.rootView = rootView;
    this.filterTypeTxtId = filterTypeTxtId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProductFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProductFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent's layout params apply; the addView below attaches
    // the view, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_product_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProductFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break jumps past the return to the throw below, with id holding the
    // id that was searched for.
    missingId: {
      id = R.id.filterTypeTxtId;
      AppCompatTextView filterTypeTxtId = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTxtId == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat.
      return new RawProductFilterTypeBinding((LinearLayoutCompat) rootView, filterTypeTxtId);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
