/*
 * Holds typed references to the eight views of the product row layout and offers the static ways
 * to create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.rv_product_row, and bind wraps a view already inflated from that layout.
 * RvProductRowBindingImpl locates the views in the tree and hands them to the protected
 * constructor, which only stores them.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.rv_product_row.
 */
public abstract class RvProductRowBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; RvProductRowBindingImpl takes this
   * one from slot 8 of its mapped array, the slot given to R.id.img_addToCart_id.
   */
  @NonNull
  public final AppCompatImageView imgAddToCartId;

  @NonNull
  public final AppCompatImageView imgFavoriteId;

  @NonNull
  public final AppCompatImageView imgId;

  @NonNull
  public final AppCompatTextView txtDeliveryDayId;

  @NonNull
  public final AppCompatTextView txtDiscountPriceId;

  @NonNull
  public final AppCompatTextView txtPriceMainId;

  @NonNull
  public final AppCompatTextView txtProductPrevPriceId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * Parameters come in alphabetical order of the fields, not in layout order, so a subclass must
   * pass each view at the matching position; _localFieldCount is the number of observed fields,
   * which RvProductRowBindingImpl sets to 0.
   */
  protected RvProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAddToCartId,
      AppCompatImageView imgFavoriteId,
      AppCompatImageView imgId,
      AppCompatTextView txtDeliveryDayId,
      AppCompatTextView txtDiscountPriceId,
      AppCompatTextView txtPriceMainId,
      AppCompatTextView txtProductPrevPriceId,
      AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddToCartId = imgAddToCartId;
    this.imgFavoriteId = imgFavoriteId;
    this.imgId = imgId;
    this.txtDeliveryDayId = txtDeliveryDayId;
    this.txtDiscountPriceId = txtDiscountPriceId;
    this.txtPriceMainId = txtPriceMainId;
    this.txtProductPrevPriceId = txtProductPrevPriceId;
    this.txtTitleId = txtTitleId;
  }

  @NonNull
  public static RvProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that never set one need not pass
    // anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvProductRowBinding>inflateInternal(inflater, R.layout.rv_product_row, root, attachToRoot, component);
  }

  @NonNull
  public static RvProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot false, so the returned view comes back
    // detached and the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvProductRowBinding>inflateInternal(inflater, R.layout.rv_product_row, null, false, component);
  }

  public static RvProductRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvProductRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvProductRowBinding)bind(component, view, R.layout.rv_product_row);
  }
}
