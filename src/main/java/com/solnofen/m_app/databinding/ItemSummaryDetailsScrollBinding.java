/*
 * Binds the item_summary_details_scroll layout: a LinearLayout root and six TextViews, which are
 * exposed as final fields. Each inflate path inflates the layout detached, adds it to the parent
 * if asked, and delegates to bind. bind searches for the six ids one after another and fills the
 * private constructor only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id that could not be found. The order of the lookups decides which id gets
 * reported.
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
public final class ItemSummaryDetailsScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCidId;

  @NonNull
  public final TextView txtEarningId;

  @NonNull
  public final TextView txtLeftSaleId;

  @NonNull
  public final TextView txtRightSaleId;

  @NonNull
  public final TextView txtSLId;

  @NonNull
  public final TextView txtStmtId;

  private ItemSummaryDetailsScrollBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCidId, @NonNull TextView txtEarningId, @NonNull TextView txtLeftSaleId,
      @NonNull TextView txtRightSaleId, @NonNull TextView txtSLId, @NonNull TextView txtStmtId) {
    this.rootView = rootView;
    this.txtCidId = txtCidId;
    this.txtEarningId = txtEarningId;
    this.txtLeftSaleId = txtLeftSaleId;
    this.txtRightSaleId = txtRightSaleId;
    this.txtSLId = txtSLId;
    this.txtStmtId = txtStmtId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDetailsScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDetailsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent contributes only layout params; attaching is done
    // below, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_summary_details_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDetailsScrollBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup jumps past the return to the throw that follows the block; for example, a
    // layout lacking txtRightSaleId stops there, after three successful lookups.
    missingId: {
      id = R.id.txtCidId;
      TextView txtCidId = ViewBindings.findChildViewById(rootView, id);
      if (txtCidId == null) {
        break missingId;
      }

      id = R.id.txtEarningId;
      TextView txtEarningId = ViewBindings.findChildViewById(rootView, id);
      if (txtEarningId == null) {
        break missingId;
      }

      id = R.id.txtLeftSaleId;
      TextView txtLeftSaleId = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSaleId == null) {
        break missingId;
      }

      id = R.id.txtRightSaleId;
      TextView txtRightSaleId = ViewBindings.findChildViewById(rootView, id);
      if (txtRightSaleId == null) {
        break missingId;
      }

      id = R.id.txtSLId;
      TextView txtSLId = ViewBindings.findChildViewById(rootView, id);
      if (txtSLId == null) {
        break missingId;
      }

      id = R.id.txtStmtId;
      TextView txtStmtId = ViewBindings.findChildViewById(rootView, id);
      if (txtStmtId == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSummaryDetailsScrollBinding((LinearLayout) rootView, txtCidId, txtEarningId,
          txtLeftSaleId, txtRightSaleId, txtSLId, txtStmtId);
    }
    // Converts the numeric id into its package:type/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
