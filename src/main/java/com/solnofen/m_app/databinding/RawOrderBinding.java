/*
 * Gives typed access to the sixteen views with ids in the order row: one status image, four
 * RelativeLayout containers, one LinearLayoutCompat and ten text views. Callers get an instance
 * only through the static inflate and bind methods. These go through ViewDataBinding with
 * DataBindingUtil's default component unless one is passed, and resolve R.layout.raw_order to its
 * concrete binding. The protected constructor stores the views in the order given, so the subclass
 * must match its arguments to this parameter list.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.raw_order.
 */
public abstract class RawOrderBinding extends ViewDataBinding {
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
  public final RelativeLayout ltApproveDeclineId;

  @NonNull
  public final AppCompatTextView txtDealerCodeId;

  @NonNull
  public final AppCompatTextView txtDealerNumberId;

  @NonNull
  public final AppCompatTextView txtDecline2Id;

  @NonNull
  public final AppCompatTextView txtDeclineId;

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
  public final AppCompatTextView txtPointId;

  /**
   * All sixteen views are positional. Ten of them are AppCompatTextView, so swapping two of those,
   * such as txtDeclineId and txtDecline2Id, still compiles but points each field at the other
   * view.
   */
  protected RawOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgOrderStatusId,
      RelativeLayout layoutDealerId,
      RelativeLayout layoutDealerNumberId,
      RelativeLayout layoutPointId,
      LinearLayoutCompat linearDeliveryTimeId,
      RelativeLayout ltApproveDeclineId,
      AppCompatTextView txtDealerCodeId,
      AppCompatTextView txtDealerNumberId,
      AppCompatTextView txtDecline2Id,
      AppCompatTextView txtDeclineId,
      AppCompatTextView txtOrderItemsId,
      AppCompatTextView txtOrderNoId,
      AppCompatTextView txtOrderPriceId,
      AppCompatTextView txtOrderStatusId,
      AppCompatTextView txtOrderTimeId,
      AppCompatTextView txtPointId) {
    // The subclass passes the number of observable fields it tracks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderStatusId = imgOrderStatusId;
    this.layoutDealerId = layoutDealerId;
    this.layoutDealerNumberId = layoutDealerNumberId;
    this.layoutPointId = layoutPointId;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.ltApproveDeclineId = ltApproveDeclineId;
    this.txtDealerCodeId = txtDealerCodeId;
    this.txtDealerNumberId = txtDealerNumberId;
    this.txtDecline2Id = txtDecline2Id;
    this.txtDeclineId = txtDeclineId;
    this.txtOrderItemsId = txtOrderItemsId;
    this.txtOrderNoId = txtOrderNoId;
    this.txtOrderPriceId = txtOrderPriceId;
    this.txtOrderStatusId = txtOrderStatusId;
    this.txtOrderTimeId = txtOrderTimeId;
    this.txtPointId = txtPointId;
  }

  /**
   * With attachToRoot true the row is added to root, and a non-null root applies the XML layout
   * params to the row's top view.
   */
  @NonNull
  public static RawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.raw_order and returns the binding built for that layout,
    // cast to RawOrderBinding. The cast fails if the layout maps to another class.
    return ViewDataBinding.<RawOrderBinding>inflateInternal(inflater, R.layout.raw_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the row's root wait until a caller adds it to one.
   */
  @NonNull
  public static RawOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument inflate, with a null root and attachToRoot false.
    return ViewDataBinding.<RawOrderBinding>inflateInternal(inflater, R.layout.raw_order, null, false, component);
  }

  /**
   * Builds a binding over an inflated view, which must be the root of raw_order.
   */
  public static RawOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against R.layout.raw_order and casts the result to this type.
    return (RawOrderBinding)bind(component, view, R.layout.raw_order);
  }
}
