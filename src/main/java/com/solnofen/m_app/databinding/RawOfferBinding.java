/*
 * Holds a typed reference to the one image view with an id in the offer row. The static inflate
 * and bind methods produce the binding through ViewDataBinding, defaulting to DataBindingUtil's
 * default component. The protected constructor stores the image the subclass passes.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.raw_offer.
 */
public abstract class RawOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOfferId;

  /**
   * The Impl passes 0 as _localFieldCount, since nothing observable is tracked.
   */
  protected RawOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgOfferId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOfferId = imgOfferId;
  }

  /**
   * With attachToRoot true the row joins root, and root supplies its layout params.
   */
  @NonNull
  public static RawOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.raw_offer and returns the binding for it, cast to this type.
    return ViewDataBinding.<RawOfferBinding>inflateInternal(inflater, R.layout.raw_offer, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout params wait until the row is added to one.
   */
  @NonNull
  public static RawOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RawOfferBinding>inflateInternal(inflater, R.layout.raw_offer, null, false, component);
  }

  /**
   * Expects the root view of raw_offer.
   */
  public static RawOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawOfferBinding)bind(component, view, R.layout.raw_offer);
  }
}
