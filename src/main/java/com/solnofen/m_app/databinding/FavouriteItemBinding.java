/*
 * Exposes the btnDeleteId and imgId image views and the price and title text views of
 * R.layout.favourite_item as public final fields. Static factories inflate the layout or wrap an
 * existing view from it, and every one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by favourite_item. That produces the concrete subclass, which fills
 * the fields via the protected constructor.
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
 * Data-binding base for R.layout.favourite_item.
 */
public abstract class FavouriteItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDeleteId;

  @NonNull
  public final AppCompatImageView imgId;

  @NonNull
  public final AppCompatTextView txtPriceMainId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * Assigns the views as given. The subclass must pass them in this order, two image views then
   * two text views, matching its casts.
   */
  protected FavouriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDeleteId,
      AppCompatImageView imgId,
      AppCompatTextView txtPriceMainId,
      AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteId = btnDeleteId;
    this.imgId = imgId;
    this.txtPriceMainId = txtPriceMainId;
    this.txtTitleId = txtTitleId;
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set, and keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouriteItemBinding>inflateInternal(inflater, R.layout.favourite_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FavouriteItemBinding>inflateInternal(inflater, R.layout.favourite_item, null, false, component);
  }

  public static FavouriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from favourite_item, since the runtime picks
    // the binding class by layout id.
    return (FavouriteItemBinding)bind(component, view, R.layout.favourite_item);
  }
}
