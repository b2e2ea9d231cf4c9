/*
 * Declares typed fields for the 27 views of the raw_ecommerce_order layout: order number, item
 * count, prices, status image, points and dealer rows, delivery time, and approve and decline
 * controls. The class is abstract. The data-binding library creates the concrete subclass when one
 * of the static inflate or bind methods is called with R.layout.raw_ecommerce_order. That subclass
 * passes each view from its mapped bindings array into the protected constructor. The constructor
 * stores those views in final fields, so a caller reads them directly and never searches the
 * hierarchy. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public abstract class RawEcommerceOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApproveId;

  @NonNull
  public final AppCompatImageView imgOrderStatusId;

  @NonNull
  public final RelativeLayout layoutDealerId;

  @NonNull
  public final RelativeLayout layoutDealerNumberId;

  @NonNull
  public final RelativeLayout layoutPointId;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  @NonNull
  public final LinearLayoutCompat linearListId;

  @NonNull
  public final RelativeLayout ltApproveDeclineId;

  @NonNull
  public final AppCompatTextView txtDealerCodeId;

  @NonNull
  public final AppCompatTextView txtDealerCodeTitleId;

  @NonNull
  public final AppCompatTextView txtDealerNumberId;

  @NonNull
  public final AppCompatTextView txtDealerNumberTitleId;

  @NonNull
  public final AppCompatTextView txtDecline2Id;

  @NonNull
  public final AppCompatTextView txtDeclineId;

  /**
   * Despite the txt prefix, this view is an AppCompatButton, and the same is true of
   * txtShowDetailsId.
   */
  @NonNull
  public final AppCompatButton txtDeclineOrderId;

  @NonNull
  public final AppCompatTextView txtOrderId;

  @NonNull
  public final AppCompatTextView txtOrderItemsId;

  @NonNull
  public final AppCompatTextView txtOrderNoId;

  @NonNull
  public final AppCompatTextView txtOrderPriceId;

  @NonNull
  public final AppCompatTextView txtOrderStatusId;

  @NonNull
  public final AppCompatTextView txtOrderTimeId;

  @NonNull
  public final AppCompatTextView txtPayableTotalId;

  @NonNull
  public final AppCompatTextView txtPointId;

  @NonNull
  public final AppCompatTextView txtPointTitleId;

  @NonNull
  public final AppCompatTextView txtPriceId;

  @NonNull
  public final AppCompatButton txtShowDetailsId;

  @NonNull
  public final AppCompatTextView txtViewDetailsId;

  /**
   * The parameter order is the contract with the implementing subclass, which casts each entry of
   * its bindings array in exactly this order. Reordering the parameters without changing that
   * argument list would store views in the wrong fields or fail a cast at runtime.
   */
  protected RawEcommerceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApproveId, AppCompatImageView imgOrderStatusId,
      RelativeLayout layoutDealerId, RelativeLayout layoutDealerNumberId,
      RelativeLayout layoutPointId, LinearLayoutCompat linearDeliveryTimeId,
      LinearLayoutCompat linearListId, RelativeLayout ltApproveDeclineId,
      AppCompatTextView txtDealerCodeId, AppCompatTextView txtDealerCodeTitleId,
      AppCompatTextView txtDealerNumberId, AppCompatTextView txtDealerNumberTitleId,
      AppCompatTextView txtDecline2Id, AppCompatTextView txtDeclineId,
      AppCompatButton txtDeclineOrderId, AppCompatTextView txtOrderId,
      AppCompatTextView txtOrderItemsId, AppCompatTextView txtOrderNoId,
      AppCompatTextView txtOrderPriceId, AppCompatTextView txtOrderStatusId,
      AppCompatTextView txtOrderTimeId, AppCompatTextView txtPayableTotalId,
      AppCompatTextView txtPointId, AppCompatTextView txtPointTitleId,
      AppCompatTextView txtPriceId, AppCompatButton txtShowDetailsId,
      AppCompatTextView txtViewDetailsId) {
    // The base constructor must receive the component, root and observable-field count before any
    // field is assigned. The assignments below only copy references and do no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproveId = btnApproveId;
    this.imgOrderStatusId = imgOrderStatusId;
    this.layoutDealerId = layoutDealerId;
    this.layoutDealerNumberId = layoutDealerNumberId;
    this.layoutPointId = layoutPointId;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    // linearListId is the layout's root, because the subclass passes bindings[0] for it.
    this.linearListId = linearListId;
    this.ltApproveDeclineId = ltApproveDeclineId;
    this.txtDealerCodeId = txtDealerCodeId;
    this.txtDealerCodeTitleId = txtDealerCodeTitleId;
    this.txtDealerNumberId = txtDealerNumberId;
    this.txtDealerNumberTitleId = txtDealerNumberTitleId;
    this.txtDecline2Id = txtDecline2Id;
    this.txtDeclineId = txtDeclineId;
    this.txtDeclineOrderId = txtDeclineOrderId;
    this.txtOrderId = txtOrderId;
    this.txtOrderItemsId = txtOrderItemsId;
    this.txtOrderNoId = txtOrderNoId;
    this.txtOrderPriceId = txtOrderPriceId;
    this.txtOrderStatusId = txtOrderStatusId;
    this.txtOrderTimeId = txtOrderTimeId;
    this.txtPayableTotalId = txtPayableTotalId;
    this.txtPointId = txtPointId;
    this.txtPointTitleId = txtPointTitleId;
    this.txtPriceId = txtPriceId;
    this.txtShowDetailsId = txtShowDetailsId;
    this.txtViewDetailsId = txtViewDetailsId;
  }

  @NonNull
  public static RawEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom component take the usual path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding of this type. root gives layout
    // parameters, and the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<RawEcommerceOrderBinding>inflateInternal(inflater, R.layout.raw_ecommerce_order, root, attachToRoot, component);
  }

  @NonNull
  public static RawEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument form below, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawEcommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the caller to add the returned root to a container.
    return ViewDataBinding.<RawEcommerceOrderBinding>inflateInternal(inflater, R.layout.raw_ecommerce_order, null, false, component);
  }

  public static RawEcommerceOrderBinding bind(@NonNull View view) {
    // Fetches the default component so the deprecated overload below does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawEcommerceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from raw_ecommerce_order so the library can map it to this
    // binding class before the cast.
    return (RawEcommerceOrderBinding)bind(component, view, R.layout.raw_ecommerce_order);
  }
}
