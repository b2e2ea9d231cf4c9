/*
 * Holds typed references to the dealer-approval transaction row: eight text views and the
 * LinearLayoutCompat ltApproveDeclineIdId, which is a separate view from the row's root. Static
 * inflate overloads pass R.layout.transaction_item_dealer_approve to
 * ViewDataBinding.inflateInternal with either the default or a given component, and bind wraps a
 * view already inflated from that layout. TransactionItemDealerApproveBindingImpl fills the fields
 * through the protected constructor.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.transaction_item_dealer_approve.
 */
public abstract class TransactionItemDealerApproveBinding extends ViewDataBinding {
  /**
   * The only container field; the subclass reads it from slot 7 of its mapped array, while the
   * row's root sits in slot 0 and is not exposed here.
   */
  @NonNull
  public final LinearLayoutCompat ltApproveDeclineIdId;

  @NonNull
  public final AppCompatTextView txtAmountId;

  @NonNull
  public final AppCompatTextView txtApproveId;

  @NonNull
  public final AppCompatTextView txtDealerId;

  @NonNull
  public final AppCompatTextView txtDeclineId;

  @NonNull
  public final AppCompatTextView txtStatusId;

  @NonNull
  public final AppCompatTextView txtTransId;

  @NonNull
  public final AppCompatTextView txtTransTypeId;

  @NonNull
  public final AppCompatTextView txtTransferDateId;

  /**
   * Views come in alphabetical order of the fields, so ltApproveDeclineIdId is first and
   * txtTransferDateId last; a subclass must keep that order, or a view lands in the wrong field.
   */
  protected TransactionItemDealerApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ltApproveDeclineIdId,
      AppCompatTextView txtAmountId,
      AppCompatTextView txtApproveId,
      AppCompatTextView txtDealerId,
      AppCompatTextView txtDeclineId,
      AppCompatTextView txtStatusId,
      AppCompatTextView txtTransId,
      AppCompatTextView txtTransTypeId,
      AppCompatTextView txtTransferDateId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltApproveDeclineIdId = ltApproveDeclineIdId;
    this.txtAmountId = txtAmountId;
    this.txtApproveId = txtApproveId;
    this.txtDealerId = txtDealerId;
    this.txtDeclineId = txtDeclineId;
    this.txtStatusId = txtStatusId;
    this.txtTransId = txtTransId;
    this.txtTransTypeId = txtTransTypeId;
    this.txtTransferDateId = txtTransferDateId;
  }

  @NonNull
  public static TransactionItemDealerApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemDealerApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<TransactionItemDealerApproveBinding>inflateInternal(inflater, R.layout.transaction_item_dealer_approve, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionItemDealerApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot false, so the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemDealerApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TransactionItemDealerApproveBinding>inflateInternal(inflater, R.layout.transaction_item_dealer_approve, null, false, component);
  }

  public static TransactionItemDealerApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemDealerApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionItemDealerApproveBinding)bind(component, view, R.layout.transaction_item_dealer_approve);
  }
}
