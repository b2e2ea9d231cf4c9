/*
 * Gives typed access to six TextViews inside the item_search_by_cid_scroll layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each id under the root in a
 * fixed order and builds the binding only when all six views are found. The first id that is
 * missing breaks out of the labelled block, and its resource name goes into a
 * NullPointerException. Callers therefore get either a complete binding or an exception.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

/**
 * Final with a private constructor, so bind is the only place an instance is made.
 */
public final class ItemSearchByCidScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCidId;

  @NonNull
  public final TextView txtContactId;

  @NonNull
  public final TextView txtDIdId;

  @NonNull
  public final TextView txtNameId;

  @NonNull
  public final TextView txtSLId;

  @NonNull
  public final TextView txtSponsorId;

  private ItemSearchByCidScrollBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCidId,
      @NonNull TextView txtContactId, @NonNull TextView txtDIdId, @NonNull TextView txtNameId,
      @NonNull TextView txtSLId, @NonNull TextView txtSponsorId) {
    this.rootView = rootView;
    this.txtCidId = txtCidId;
    this.txtContactId = txtContactId;
    this.txtDIdId = txtDIdId;
    this.txtNameId = txtNameId;
    this.txtSLId = txtSLId;
    this.txtSponsorId = txtSponsorId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchByCidScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchByCidScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so parent only supplies layout params, and
    // the view is added by hand afterwards; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_by_cid_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchByCidScrollBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the one that failed: if txtCidId and
    // txtContactId are found but txtDIdId is not, id is R.id.txtDIdId.
    int id;
    missingId: {
      id = R.id.txtCidId;
      TextView txtCidId = ViewBindings.findChildViewById(rootView, id);
      if (txtCidId == null) {
        break missingId;
      }

      id = R.id.txtContactId;
      TextView txtContactId = ViewBindings.findChildViewById(rootView, id);
      if (txtContactId == null) {
        break missingId;
      }

      id = R.id.txtDIdId;
      TextView txtDIdId = ViewBindings.findChildViewById(rootView, id);
      if (txtDIdId == null) {
        break missingId;
      }

      id = R.id.txtNameId;
      TextView txtNameId = ViewBindings.findChildViewById(rootView, id);
      if (txtNameId == null) {
        break missingId;
      }

      id = R.id.txtSLId;
      TextView txtSLId = ViewBindings.findChildViewById(rootView, id);
      if (txtSLId == null) {
        break missingId;
      }

      id = R.id.txtSponsorId;
      TextView txtSponsorId = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorId == null) {
        break missingId;
      }

      // The cast expects the root of this layout to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemSearchByCidScrollBinding((LinearLayout) rootView, txtCidId, txtContactId,
          txtDIdId, txtNameId, txtSLId, txtSponsorId);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
