/*
 * Abstract data-binding holder for the raw_primary_order layout, exposing that layout's views as
 * public final fields so callers can reach them without findViewById. Every static inflate and
 * bind factory ends in ViewDataBinding, either inflateInternal for a new layout or bind for an
 * existing view, and each passes R.layout.raw_primary_order to select this layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. The fields are assigned once in the protected constructor and never
 * change afterwards.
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

/**
 * Holds view references only and declares no binding variables; a subclass such as
 * RawPrimaryOrderBindingImpl finds the views and passes them in.
 */
public abstract class RawPrimaryOrderBinding extends ViewDataBinding {
  public final AppCompatImageView imgOrderStatusId;

  public final RelativeLayout layoutDealerId;

  public final RelativeLayout layoutDealerNumberId;

  public final RelativeLayout layoutPointId;

  public final LinearLayoutCompat linearDeliveryTimeId;

  /**
   * This is the layout's root view, since the subclass fills it from slot 0 of its bindings array.
   */
  public final LinearLayoutCompat linearListId;

  public final RelativeLayout ltApproveDeclineId;

  public final AppCompatTextView txtDealerCodeId;

  public final AppCompatTextView txtDealerCodeTitleId;

  public final AppCompatTextView txtDealerNumberId;

  public final AppCompatTextView txtDealerNumberTitleId;

  public final AppCompatTextView txtDecline2Id;

  public final AppCompatTextView txtDeclineId;

  public final AppCompatTextView txtOrderId;

  public final AppCompatTextView txtOrderItemsId;

  public final AppCompatTextView txtOrderNoId;

  public final AppCompatTextView txtOrderPriceId;

  public final AppCompatTextView txtOrderStatusId;

  public final AppCompatTextView txtOrderTimeId;

  public final AppCompatTextView txtPayableTotalId;

  public final AppCompatTextView txtPointId;

  public final AppCompatTextView txtPointTitleId;

  public final AppCompatTextView txtPriceId;

  /**
   * Typed as AppCompatButton despite the txt prefix, so callers get button behaviour rather than a
   * plain text view.
   */
  public final AppCompatButton txtShowDetailsId;

  public final AppCompatTextView txtViewDetailsId;

  /**
   * The view parameters come in alphabetical name order, not layout order, so a subclass must pass
   * each view in the slot whose type and name match.
   */
  protected RawPrimaryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgOrderStatusId, RelativeLayout layoutDealerId,
      RelativeLayout layoutDealerNumberId, RelativeLayout layoutPointId,
      LinearLayoutCompat linearDeliveryTimeId, LinearLayoutCompat linearListId,
      RelativeLayout ltApproveDeclineId, AppCompatTextView txtDealerCodeId,
      AppCompatTextView txtDealerCodeTitleId, AppCompatTextView txtDealerNumberId,
      AppCompatTextView txtDealerNumberTitleId, AppCompatTextView txtDecline2Id,
      AppCompatTextView txtDeclineId, AppCompatTextView txtOrderId,
      AppCompatTextView txtOrderItemsId, AppCompatTextView txtOrderNoId,
      AppCompatTextView txtOrderPriceId, AppCompatTextView txtOrderStatusId,
      AppCompatTextView txtOrderTimeId, AppCompatTextView txtPayableTotalId,
      AppCompatTextView txtPointId, AppCompatTextView txtPointTitleId, AppCompatTextView txtPriceId,
      AppCompatButton txtShowDetailsId, AppCompatTextView txtViewDetailsId) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // RawPrimaryOrderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderStatusId = imgOrderStatusId;
    this.layoutDealerId = layoutDealerId;
    this.layoutDealerNumberId = layoutDealerNumberId;
    this.layoutPointId = layoutPointId;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.linearListId = linearListId;
    this.ltApproveDeclineId = ltApproveDeclineId;
    this.txtDealerCodeId = txtDealerCodeId;
    this.txtDealerCodeTitleId = txtDealerCodeTitleId;
    this.txtDealerNumberId = txtDealerNumberId;
    this.txtDealerNumberTitleId = txtDealerNumberTitleId;
    this.txtDecline2Id = txtDecline2Id;
    this.txtDeclineId = txtDeclineId;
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

  /**
   * When attachToRoot is true the new layout is added to root, as with LayoutInflater; a null root
   * with false gives a detached view.
   */
  @NonNull
  public static RawPrimaryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and is passed through to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static RawPrimaryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawPrimaryOrderBinding>inflateInternal(inflater, R.layout.raw_primary_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is built detached and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static RawPrimaryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawPrimaryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RawPrimaryOrderBinding>inflateInternal(inflater, R.layout.raw_primary_order, null, false, component);
  }

  /**
   * The view must already have been inflated from raw_primary_order, because the overload below
   * binds it against that layout id.
   */
  public static RawPrimaryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawPrimaryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (RawPrimaryOrderBinding)bind(component, view, R.layout.raw_primary_order);
  }
}
