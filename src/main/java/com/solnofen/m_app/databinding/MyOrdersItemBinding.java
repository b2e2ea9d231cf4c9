/*
 * Gives typed access to the twelve AppCompatTextView children of R.layout.my_orders_item on top of
 * ViewDataBinding. An instance comes either from inflating the layout through an inflate overload
 * or from wrapping an already inflated view with bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding. A subclass supplies the view references through the protected constructor, and
 * the final fields keep them for the life of the binding.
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
 * Data-binding base for R.layout.my_orders_item.
 */
public abstract class MyOrdersItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView merchantPeuchaseCidlId;

  @NonNull
  public final AppCompatTextView serialId;

  @NonNull
  public final AppCompatTextView txtAddressId;

  @NonNull
  public final AppCompatTextView txtAmountId;

  @NonNull
  public final AppCompatTextView txtApproveId;

  @NonNull
  public final AppCompatTextView txtStatementId;

  @NonNull
  public final AppCompatTextView txtStatusId;

  @NonNull
  public final AppCompatTextView txtTId;

  @NonNull
  public final AppCompatTextView txtTransId;

  @NonNull
  public final AppCompatTextView txtTransTypeId;

  @NonNull
  public final AppCompatTextView txtTransferDateId;

  @NonNull
  public final AppCompatTextView txtViewDetailslId;

  /**
   * Subclasses must pass the views in this parameter order, which is not the order the views have
   * in the layout. All twelve share one type, so two swapped arguments still compile but leave a
   * field pointing at the wrong view.
   */
  protected MyOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView merchantPeuchaseCidlId,
      AppCompatTextView serialId,
      AppCompatTextView txtAddressId,
      AppCompatTextView txtAmountId,
      AppCompatTextView txtApproveId,
      AppCompatTextView txtStatementId,
      AppCompatTextView txtStatusId,
      AppCompatTextView txtTId,
      AppCompatTextView txtTransId,
      AppCompatTextView txtTransTypeId,
      AppCompatTextView txtTransferDateId,
      AppCompatTextView txtViewDetailslId) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantPeuchaseCidlId = merchantPeuchaseCidlId;
    this.serialId = serialId;
    this.txtAddressId = txtAddressId;
    this.txtAmountId = txtAmountId;
    this.txtApproveId = txtApproveId;
    this.txtStatementId = txtStatementId;
    this.txtStatusId = txtStatusId;
    this.txtTId = txtTId;
    this.txtTransId = txtTransId;
    this.txtTransTypeId = txtTransTypeId;
    this.txtTransferDateId = txtTransferDateId;
    this.txtViewDetailslId = txtViewDetailslId;
  }

  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding returned is
    // for the inflated layout.
    return ViewDataBinding.<MyOrdersItemBinding>inflateInternal(inflater, R.layout.my_orders_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<MyOrdersItemBinding>inflateInternal(inflater, R.layout.my_orders_item, null, false, component);
  }

  public static MyOrdersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not anything read from the view, names the layout the returned
    // binding is cast to.
    return (MyOrdersItemBinding)bind(component, view, R.layout.my_orders_item);
  }
}
