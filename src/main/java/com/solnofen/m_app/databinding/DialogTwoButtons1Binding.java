/*
 * Provides typed inflate and bind entry points for the dialog_two_buttons1 layout. Overloads with
 * no component argument look up DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those hand R.layout.dialog_two_buttons1 to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and return the result as a DialogTwoButtons1Binding.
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
 * Data-binding base for R.layout.dialog_two_buttons1, which has no views with ids.
 */
public abstract class DialogTwoButtons1Binding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding. DialogTwoButtons1BindingImpl passes 0 because
   * the layout observes nothing.
   */
  protected DialogTwoButtons1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTwoButtons1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtons1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id determines which binding
    // class inflateInternal builds.
    return ViewDataBinding.<DialogTwoButtons1Binding>inflateInternal(inflater, R.layout.dialog_two_buttons1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtons1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtons1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoButtons1Binding>inflateInternal(inflater, R.layout.dialog_two_buttons1, null, false, component);
  }

  public static DialogTwoButtons1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtons1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTwoButtons1Binding)bind(component, view, R.layout.dialog_two_buttons1);
  }
}
