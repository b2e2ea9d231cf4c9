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
 * Abstract data-binding base for R.layout.activity_ecommerce_order. Concrete behavior lives in a
 * subclass such as ActivityEcommerceOrderBindingImpl, and instances come from inflateInternal or
 * bind keyed on this layout id. The three public fields are set once, in the constructor.
 */
public abstract class ActivityEcommerceOrderBinding extends ViewDataBinding {
  @NonNull
  public final DialogProgressbarBinding avHomeFragment;

  @NonNull
  public final CommonRecyclerviewWithoutMarginBinding commanRecyclerviewId;

  @NonNull
  public final AppCompatTextView txtTotalOrderId;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks for change callbacks.
   * The subclass passes 1, for the included recycler binding.
   */
  protected ActivityEcommerceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressbarBinding avHomeFragment,
      CommonRecyclerviewWithoutMarginBinding commanRecyclerviewId,
      AppCompatTextView txtTotalOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avHomeFragment = avHomeFragment;
    this.commanRecyclerviewId = commanRecyclerviewId;
    this.txtTotalOrderId = txtTotalOrderId;
  }

  @NonNull
  public static ActivityEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use useful if you wish to specify a custom
   * DataBindingComponent instead of relying on DataBindingUtil's default one.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed must be this binding's own layout, or the result cannot be cast to this
    // type.
    return ViewDataBinding.<ActivityEcommerceOrderBinding>inflateInternal(inflater, R.layout.activity_ecommerce_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use useful if you wish to specify a custom
   * DataBindingComponent instead of relying on DataBindingUtil's default one.
   * @deprecated use {@link #inflate(LayoutInflater)} for default component
   */
  @NonNull
  @Deprecated
  public static ActivityEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attached form, but always with no parent and no attachment.
    return ViewDataBinding.<ActivityEcommerceOrderBinding>inflateInternal(inflater, R.layout.activity_ecommerce_order, null, false, component);
  }

  @NonNull
  public static ActivityEcommerceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use useful if you wish to specify a custom
   * DataBindingComponent instead of relying on DataBindingUtil's default one.
   * @deprecated use {@link #bind(View)} for default component
   */
  @Deprecated
  public static ActivityEcommerceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_ecommerce_order; a view from another layout yields a
    // binding of a different type, and this cast fails.
    return (ActivityEcommerceOrderBinding)bind(component, view, R.layout.activity_ecommerce_order);
  }
}
