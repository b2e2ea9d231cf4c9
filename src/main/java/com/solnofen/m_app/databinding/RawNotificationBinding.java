/*
 * Exposes the single view with an id in the notification row, a text view, through a typed field.
 * The static inflate and bind methods build the binding through ViewDataBinding, using
 * DataBindingUtil's default component unless a caller passes one. The protected constructor stores
 * the view the subclass hands it.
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
 * Data-binding base for R.layout.raw_notification.
 */
public abstract class RawNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtDetailsId;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass, and the Impl
   * passes 0.
   */
  protected RawNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtDetailsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDetailsId = txtDetailsId;
  }

  /**
   * With attachToRoot true the row is added to root, and root also supplies the XML layout params.
   */
  @NonNull
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.raw_notification and returns the binding built for it, cast to this type.
    return ViewDataBinding.<RawNotificationBinding>inflateInternal(inflater, R.layout.raw_notification, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout params apply only once the row is added somewhere.
   */
  @NonNull
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RawNotificationBinding>inflateInternal(inflater, R.layout.raw_notification, null, false, component);
  }

  /**
   * The view must already be the root of raw_notification.
   */
  public static RawNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawNotificationBinding)bind(component, view, R.layout.raw_notification);
  }
}
