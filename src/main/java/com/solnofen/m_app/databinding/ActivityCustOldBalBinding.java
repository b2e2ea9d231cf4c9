/*
 * Binds activity_cust_old_bal, a LinearLayoutCompat root with one TextView, txtMainWallId, reached
 * through inflate, which always ends in bind.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityCustOldBalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtMainWallId;

  private ActivityCustOldBalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtMainWallId) {
    this.rootView = rootView;
    this.txtMainWallId = txtMainWallId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustOldBalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustOldBalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, reaches bind; a true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_cust_old_bal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustOldBalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The single lookup, so the only id an exception here can name is txtMainWallId.
      id = R.id.txtMainWallId;
      TextView txtMainWallId = ViewBindings.findChildViewById(rootView, id);
      if (txtMainWallId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ActivityCustOldBalBinding((LinearLayoutCompat) rootView, txtMainWallId);
    }
    // The message carries the resource name ending in id/txtMainWallId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
