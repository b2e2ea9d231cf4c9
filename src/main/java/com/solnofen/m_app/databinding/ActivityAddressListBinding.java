/*
 * Gives typed access to the activity_address_list layout, whose only exposed member is the binding
 * of an included common_recyclerview layout. The inflate methods create the layout and bind
 * attaches to a view already inflated from it. Both find the concrete subclass through the layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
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

/**
 * Data-binding base for R.layout.activity_address_list.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included layout, not a plain view, so callers reach the list's
   * views through its own fields.
   */
  @NonNull
  public final CommonRecyclerviewBinding commanRecyclerviewId;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerviewBinding commanRecyclerviewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commanRecyclerviewId = commanRecyclerviewId;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_address_list inflation, because the lookup goes by
    // that layout id.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
