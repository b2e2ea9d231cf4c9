/*
 * Binds the raw_ecommerce_order_items layout, a CardView holding a product image and five text
 * views for name, points, quantity, subtotal and price. No data-binding runtime is involved.
 * inflate inflates the layout detached, optionally adds the root to parent, and then calls bind.
 * bind checks each of the six views under the root in declaration order, keeps the found
 * references, and returns a new instance only when every lookup succeeds. getRoot returns the card
 * so callers can add it to or identify it in a container.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class RawEcommerceOrderItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgProductId;

  @NonNull
  public final AppCompatTextView txtProductNameId;

  @NonNull
  public final AppCompatTextView txtProductPointId;

  @NonNull
  public final AppCompatTextView txtProductQtyId;

  @NonNull
  public final AppCompatTextView txtSubtotalId;

  @NonNull
  public final AppCompatTextView txtproductPriceId;

  private RawEcommerceOrderItemsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgProductId, @NonNull AppCompatTextView txtProductNameId,
      @NonNull AppCompatTextView txtProductPointId, @NonNull AppCompatTextView txtProductQtyId,
      @NonNull AppCompatTextView txtSubtotalId, @NonNull AppCompatTextView txtproductPriceId) {
    this.rootView = rootView;
    this.imgProductId = imgProductId;
    this.txtProductNameId = txtProductNameId;
    this.txtProductPointId = txtProductPointId;
    this.txtProductQtyId = txtProductQtyId;
    this.txtSubtotalId = txtSubtotalId;
    this.txtproductPriceId = txtproductPriceId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawEcommerceOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the card no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEcommerceOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate receives false so the returned view is the layout root rather than the
    // parent. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.raw_ecommerce_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEcommerceOrderItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first view that was not
    // found. A successful pass returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.imgProductId;
      AppCompatImageView imgProductId = ViewBindings.findChildViewById(rootView, id);
      if (imgProductId == null) {
        break missingId;
      }

      id = R.id.txtProductNameId;
      AppCompatTextView txtProductNameId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNameId == null) {
        break missingId;
      }

      id = R.id.txtProductPointId;
      AppCompatTextView txtProductPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPointId == null) {
        break missingId;
      }

      id = R.id.txtProductQtyId;
      AppCompatTextView txtProductQtyId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQtyId == null) {
        break missingId;
      }

      id = R.id.txtSubtotalId;
      AppCompatTextView txtSubtotalId = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotalId == null) {
        break missingId;
      }

      // The lowercase p in txtproductPriceId matches the id name used in R.id, and the lookup uses
      // it as written.
      id = R.id.txtproductPriceId;
      AppCompatTextView txtproductPriceId = ViewBindings.findChildViewById(rootView, id);
      if (txtproductPriceId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CardView.
      return new RawEcommerceOrderItemsBinding((CardView) rootView, imgProductId, txtProductNameId,
          txtProductPointId, txtProductQtyId, txtSubtotalId, txtproductPriceId);
    }
    // Converting the numeric id with getResourceName gives a message such as the view's
    // package-qualified id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
