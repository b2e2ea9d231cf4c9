/*
 * Holds typed references to the views of R.layout.branch_order_item and offers static factories
 * that inflate the layout or attach to an existing view. A subclass constructor supplies every
 * view once; callers then read the public final fields directly, and nothing in this class sets
 * their contents.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.branch_order_item.
 */
public abstract class BranchOrderItemBinding extends ViewDataBinding {
  /**
   * The 24 view fields are final and set only by the constructor, so they cannot point elsewhere
   * for the life of the binding. NonNull marks that a subclass is expected to pass a view for
   * each.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  @NonNull
  public final LinearLayoutCompat linearListId;

  @NonNull
  public final RelativeLayout ltApproveDeclineIdId;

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
  public final AppCompatTextView txtPayableTotalId;

  @NonNull
  public final AppCompatTextView txtStatementId;

  @NonNull
  public final AppCompatTextView txtStatusId;

  @NonNull
  public final AppCompatTextView txtStatussId;

  @NonNull
  public final AppCompatTextView txtStatussslId;

  @NonNull
  public final AppCompatTextView txtStatusssslId;

  @NonNull
  public final AppCompatTextView txtStatussssslId;

  @NonNull
  public final AppCompatTextView txtTId;

  @NonNull
  public final AppCompatTextView txtTransId;

  @NonNull
  public final AppCompatTextView txtTransNoId;

  @NonNull
  public final AppCompatTextView txtTransTypeId;

  @NonNull
  public final AppCompatTextView txtTransferDateId;

  @NonNull
  public final AppCompatTextView txtViewDetails2lId;

  @NonNull
  public final AppCompatTextView txtViewDetailslId;

  @NonNull
  public final CardView view2;

  /**
   * Parameters are positional and most share the type AppCompatTextView, so two swapped arguments
   * compile and leave fields pointing at the wrong views; a subclass must pass them in exactly
   * this order.
   */
  protected BranchOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage,
      LinearLayoutCompat linearDeliveryTimeId,
      LinearLayoutCompat linearListId,
      RelativeLayout ltApproveDeclineIdId,
      AppCompatTextView merchantPeuchaseCidlId,
      AppCompatTextView serialId,
      AppCompatTextView txtAddressId,
      AppCompatTextView txtAmountId,
      AppCompatTextView txtApproveId,
      AppCompatTextView txtPayableTotalId,
      AppCompatTextView txtStatementId,
      AppCompatTextView txtStatusId,
      AppCompatTextView txtStatussId,
      AppCompatTextView txtStatussslId,
      AppCompatTextView txtStatusssslId,
      AppCompatTextView txtStatussssslId,
      AppCompatTextView txtTId,
      AppCompatTextView txtTransId,
      AppCompatTextView txtTransNoId,
      AppCompatTextView txtTransTypeId,
      AppCompatTextView txtTransferDateId,
      AppCompatTextView txtViewDetails2lId,
      AppCompatTextView txtViewDetailslId,
      CardView view2) {
    // Java requires the base constructor to run first; the fields are then copied one to one from
    // the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.linearListId = linearListId;
    this.ltApproveDeclineIdId = ltApproveDeclineIdId;
    this.merchantPeuchaseCidlId = merchantPeuchaseCidlId;
    this.serialId = serialId;
    this.txtAddressId = txtAddressId;
    this.txtAmountId = txtAmountId;
    this.txtApproveId = txtApproveId;
    this.txtPayableTotalId = txtPayableTotalId;
    this.txtStatementId = txtStatementId;
    this.txtStatusId = txtStatusId;
    this.txtStatussId = txtStatussId;
    this.txtStatussslId = txtStatussslId;
    this.txtStatusssslId = txtStatusssslId;
    this.txtStatussssslId = txtStatussssslId;
    this.txtTId = txtTId;
    this.txtTransId = txtTransId;
    this.txtTransNoId = txtTransNoId;
    this.txtTransTypeId = txtTransTypeId;
    this.txtTransferDateId = txtTransferDateId;
    this.txtViewDetails2lId = txtViewDetails2lId;
    this.txtViewDetailslId = txtViewDetailslId;
    this.view2 = view2;
  }

  @NonNull
  public static BranchOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<BranchOrderItemBinding>inflateInternal(inflater, R.layout.branch_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static BranchOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the returned root view unattached.
    return ViewDataBinding.<BranchOrderItemBinding>inflateInternal(inflater, R.layout.branch_order_item, null, false, component);
  }

  public static BranchOrderItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast assumes that class extends
    // this one.
    return (BranchOrderItemBinding)bind(component, view, R.layout.branch_order_item);
  }
}
