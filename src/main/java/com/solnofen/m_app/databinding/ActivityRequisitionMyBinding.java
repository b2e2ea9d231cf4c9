/*
 * Gives R.layout.activity_requisition_my a typed binding class with no view fields. Its static
 * factories either inflate the layout or attach to a view that is already inflated.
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
 * Data-binding base for R.layout.activity_requisition_my, which has no views with ids.
 */
public abstract class ActivityRequisitionMyBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the subclass shown passes 0.
   */
  protected ActivityRequisitionMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRequisitionMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequisitionMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns the binding
    // made for its root view.
    return ViewDataBinding.<ActivityRequisitionMyBinding>inflateInternal(inflater, R.layout.activity_requisition_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequisitionMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequisitionMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequisitionMyBinding>inflateInternal(inflater, R.layout.activity_requisition_my, null, false, component);
  }

  public static ActivityRequisitionMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequisitionMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id; the cast relies on that class extending
    // this one.
    return (ActivityRequisitionMyBinding)bind(component, view, R.layout.activity_requisition_my);
  }
}
