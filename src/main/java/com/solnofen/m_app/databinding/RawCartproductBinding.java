/*
 * Base binding for R.layout.raw_cartproduct that gives typed access to three text views. An
 * instance comes from an inflate overload or from bind on an existing view. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which hand the
 * layout id to ViewDataBinding. A subclass fills the fields through the protected constructor.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.raw_cartproduct.
 */
public abstract class RawCartproductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtPriceMainId;

  @NonNull
  public final AppCompatTextView txtQuantityId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * Parameters come in the order the fields are declared, not the layout's order. All three share
   * one type, so swapped arguments still compile and bind the wrong view.
   */
  protected RawCartproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtPriceMainId,
      AppCompatTextView txtQuantityId,
      AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPriceMainId = txtPriceMainId;
    this.txtQuantityId = txtQuantityId;
    this.txtTitleId = txtTitleId;
  }

  @NonNull
  public static RawCartproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCartproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the new view to root.
    return ViewDataBinding.<RawCartproductBinding>inflateInternal(inflater, R.layout.raw_cartproduct, root, attachToRoot, component);
  }

  @NonNull
  public static RawCartproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCartproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout params stay unresolved.
    return ViewDataBinding.<RawCartproductBinding>inflateInternal(inflater, R.layout.raw_cartproduct, null, false, component);
  }

  public static RawCartproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawCartproductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides the layout the returned binding is cast to.
    return (RawCartproductBinding)bind(component, view, R.layout.raw_cartproduct);
  }
}
