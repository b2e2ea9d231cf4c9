/*
 * Abstract data-binding holder for raw_productdata, whose two fields are the bindings of included
 * layouts rather than plain views. Callers reach the grid and list sub-layouts through
 * layoutGridId and layoutListId and then through those bindings' own fields. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.raw_productdata, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public abstract class RawProductdataBinding extends ViewDataBinding {
  /**
   * Binding of the included grid layout, not a view, so its views are reached through this
   * object's own fields.
   */
  public final RawProductdataGridBinding layoutGridId;

  /**
   * Binding of the included list layout, used the same way as layoutGridId.
   */
  public final RawProductdataListBinding layoutListId;

  /**
   * A subclass must build both included bindings before calling this constructor, which only
   * stores them.
   */
  protected RawProductdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RawProductdataGridBinding layoutGridId, RawProductdataListBinding layoutListId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGridId = layoutGridId;
    this.layoutListId = layoutListId;
  }

  @NonNull
  public static RawProductdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawProductdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed to inflateInternal unchanged.
    return ViewDataBinding.<RawProductdataBinding>inflateInternal(inflater, R.layout.raw_productdata, root, attachToRoot, component);
  }

  @NonNull
  public static RawProductdataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawProductdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawProductdataBinding>inflateInternal(inflater, R.layout.raw_productdata, null, false, component);
  }

  /**
   * The view must already have been inflated from raw_productdata, since the overload below binds
   * it against that layout id.
   */
  public static RawProductdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawProductdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (RawProductdataBinding)bind(component, view, R.layout.raw_productdata);
  }
}
