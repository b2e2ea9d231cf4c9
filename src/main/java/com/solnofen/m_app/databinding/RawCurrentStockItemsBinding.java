/*
 * Binds the raw_current_stock_items layout, whose root is a CardView, to five text views without
 * using the data-binding runtime. inflate first inflates the layout detached and then, if asked,
 * adds the root to parent itself, so the parent still supplies layout parameters and bind works on
 * the new root. bind looks up each view by id under the root and creates the instance only when
 * every view is found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class RawCurrentStockItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtPointId;

  @NonNull
  public final AppCompatTextView txtProducttId;

  @NonNull
  public final AppCompatTextView txtQtyId;

  @NonNull
  public final AppCompatTextView txtSLId;

  @NonNull
  public final AppCompatTextView txtTotalPointId;

  private RawCurrentStockItemsBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView txtPointId, @NonNull AppCompatTextView txtProducttId,
      @NonNull AppCompatTextView txtQtyId, @NonNull AppCompatTextView txtSLId,
      @NonNull AppCompatTextView txtTotalPointId) {
    this.rootView = rootView;
    this.txtPointId = txtPointId;
    this.txtProducttId = txtProducttId;
    this.txtQtyId = txtQtyId;
    this.txtSLId = txtSLId;
    this.txtTotalPointId = txtTotalPointId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCurrentStockItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawCurrentStockItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps bind working on the inflated root. A
    // true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.raw_current_stock_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawCurrentStockItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed. Reaching
    // the code after the block therefore always means a view is missing, and success returns from
    // inside the block.
    missingId: {
      id = R.id.txtPointId;
      AppCompatTextView txtPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtPointId == null) {
        break missingId;
      }

      id = R.id.txtProducttId;
      AppCompatTextView txtProducttId = ViewBindings.findChildViewById(rootView, id);
      if (txtProducttId == null) {
        break missingId;
      }

      id = R.id.txtQtyId;
      AppCompatTextView txtQtyId = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyId == null) {
        break missingId;
      }

      id = R.id.txtSLId;
      AppCompatTextView txtSLId = ViewBindings.findChildViewById(rootView, id);
      if (txtSLId == null) {
        break missingId;
      }

      id = R.id.txtTotalPointId;
      AppCompatTextView txtTotalPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPointId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, and any other root type throws
      // ClassCastException.
      return new RawCurrentStockItemsBinding((CardView) rootView, txtPointId, txtProducttId,
          txtQtyId, txtSLId, txtTotalPointId);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
