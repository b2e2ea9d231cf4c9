/*
 * Holds typed references to the six text views of the dealer transaction row and provides static
 * factories for the binding. The inflate overloads hand R.layout.transaction_item_dealer to
 * ViewDataBinding.inflateInternal with the default component or a given one, and bind wraps a view
 * already inflated from that layout. TransactionItemDealerBindingImpl finds the views and passes
 * them to the protected constructor, which stores them once.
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
 * Data-binding base for R.layout.transaction_item_dealer.
 */
public abstract class TransactionItemDealerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtAmountId;

  @NonNull
  public final AppCompatTextView txtDealerId;

  @NonNull
  public final AppCompatTextView txtStatusId;

  @NonNull
  public final AppCompatTextView txtTransId;

  @NonNull
  public final AppCompatTextView txtTransTypeId;

  @NonNull
  public final AppCompatTextView txtTransferDateId;

  /**
   * Views arrive in alphabetical field order; the subclass supplies them from slots 3, 6, 5, 1, 2
   * and 4, so txtDealerId, for example, comes from slot 6, where R.id.txtDealerId is mapped.
   */
  protected TransactionItemDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtAmountId,
      AppCompatTextView txtDealerId,
      AppCompatTextView txtStatusId,
      AppCompatTextView txtTransId,
      AppCompatTextView txtTransTypeId,
      AppCompatTextView txtTransferDateId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmountId = txtAmountId;
    this.txtDealerId = txtDealerId;
    this.txtStatusId = txtStatusId;
    this.txtTransId = txtTransId;
    this.txtTransTypeId = txtTransTypeId;
    this.txtTransferDateId = txtTransferDateId;
  }

  @NonNull
  public static TransactionItemDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root, if given, only
    // supplying layout parameters.
    return ViewDataBinding.<TransactionItemDealerBinding>inflateInternal(inflater, R.layout.transaction_item_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionItemDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the returned root view has no parent.
    return ViewDataBinding.<TransactionItemDealerBinding>inflateInternal(inflater, R.layout.transaction_item_dealer, null, false, component);
  }

  public static TransactionItemDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemDealerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionItemDealerBinding)bind(component, view, R.layout.transaction_item_dealer);
  }
}
