/*
 * Gives typed access to the four views with ids in the home product row: one image and three text
 * views. Callers obtain an instance through the static inflate and bind methods, which go through
 * ViewDataBinding and use DataBindingUtil's default component unless one is passed. The protected
 * constructor only stores the four views, so the subclass decides which inflated view fills each
 * field.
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
 * Data-binding base for R.layout.raw_home_product_data.
 */
public abstract class RawHomeProductDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFavouriteId;

  @NonNull
  public final AppCompatTextView txtPriceDiscountId;

  @NonNull
  public final AppCompatTextView txtPriceMainId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * The views are positional. txtPriceDiscountId and txtPriceMainId share a type, so swapping them
   * compiles but shows each price in the other's field.
   */
  protected RawHomeProductDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFavouriteId,
      AppCompatTextView txtPriceDiscountId,
      AppCompatTextView txtPriceMainId,
      AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFavouriteId = imgFavouriteId;
    this.txtPriceDiscountId = txtPriceDiscountId;
    this.txtPriceMainId = txtPriceMainId;
    this.txtTitleId = txtTitleId;
  }

  /**
   * With attachToRoot true the row is added to root, and root supplies the layout params from the
   * row's XML.
   */
  @NonNull
  public static RawHomeProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.raw_home_product_data and returns the binding built for that layout, cast
    // to this type.
    return ViewDataBinding.<RawHomeProductDataBinding>inflateInternal(inflater, R.layout.raw_home_product_data, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params take effect only once a caller adds the row to
   * a parent.
   */
  @NonNull
  public static RawHomeProductDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawHomeProductDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RawHomeProductDataBinding>inflateInternal(inflater, R.layout.raw_home_product_data, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated, which must be the root of
   * raw_home_product_data.
   */
  public static RawHomeProductDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawHomeProductDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawHomeProductDataBinding)bind(component, view, R.layout.raw_home_product_data);
  }
}
