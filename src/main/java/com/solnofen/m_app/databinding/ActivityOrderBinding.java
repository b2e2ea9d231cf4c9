/*
 * Holds typed references to the views of the order screen and offers static factories that create
 * them. Each inflate overload picks a binding component and calls ViewDataBinding.inflateInternal
 * with R.layout.activity_order. Each bind overload wraps a view that is already inflated. A
 * subclass resolves the views and passes them to the protected constructor, so both public final
 * fields are set once and are never reassigned.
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
 * Data-binding base for R.layout.activity_order.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerviewWithoutMarginBinding commanRecyclerviewId;

  @NonNull
  public final AppCompatTextView txtTotalOrderId;

  /**
   * The subclass passes _localFieldCount so ViewDataBinding knows how many observed fields it
   * tracks; both views arrive already resolved.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerviewWithoutMarginBinding commanRecyclerviewId,
      AppCompatTextView txtTotalOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commanRecyclerviewId = commanRecyclerviewId;
    this.txtTotalOrderId = txtTotalOrderId;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
