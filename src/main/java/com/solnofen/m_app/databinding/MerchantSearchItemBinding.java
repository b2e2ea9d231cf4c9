/*
 * Holds final references to the views of the merchant_search_item layout: a card, an image, two
 * LinearLayoutCompat containers and nine text views. The static inflate and bind methods create or
 * attach to that layout. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() to its component-taking counterpart. That counterpart
 * passes R.layout.merchant_search_item to ViewDataBinding.inflateInternal or bind, and a subclass
 * then fills the fields through the protected constructor.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Abstract, so instances come only from the static factories, and a concrete subclass supplies the
 * views.
 */
public abstract class MerchantSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  @NonNull
  public final LinearLayoutCompat linearListId;

  @NonNull
  public final AppCompatTextView txtAmountId;

  @NonNull
  public final AppCompatTextView txtCidId;

  @NonNull
  public final AppCompatTextView txtDealerPointId;

  @NonNull
  public final AppCompatTextView txtPayableTotalId;

  @NonNull
  public final AppCompatTextView txtStatusId;

  @NonNull
  public final AppCompatTextView txtTId;

  @NonNull
  public final AppCompatTextView txtTransNoId;

  @NonNull
  public final AppCompatTextView txtTransferDateId;

  @NonNull
  public final AppCompatTextView txtViewProductId;

  @NonNull
  public final CardView view2;

  /**
   * The views are positional and must be passed in exactly this order; _localFieldCount tells the
   * base how many observable fields it tracks.
   */
  protected MerchantSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, LinearLayoutCompat linearDeliveryTimeId,
      LinearLayoutCompat linearListId, AppCompatTextView txtAmountId, AppCompatTextView txtCidId,
      AppCompatTextView txtDealerPointId, AppCompatTextView txtPayableTotalId,
      AppCompatTextView txtStatusId, AppCompatTextView txtTId, AppCompatTextView txtTransNoId,
      AppCompatTextView txtTransferDateId, AppCompatTextView txtViewProductId, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.linearListId = linearListId;
    this.txtAmountId = txtAmountId;
    this.txtCidId = txtCidId;
    this.txtDealerPointId = txtDealerPointId;
    this.txtPayableTotalId = txtPayableTotalId;
    this.txtStatusId = txtStatusId;
    this.txtTId = txtTId;
    this.txtTransNoId = txtTransNoId;
    this.txtTransferDateId = txtTransferDateId;
    this.txtViewProductId = txtViewProductId;
    this.view2 = view2;
  }

  @NonNull
  public static MerchantSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false it is returned detached,
    // and root only shapes its layout params.
    return ViewDataBinding.<MerchantSearchItemBinding>inflateInternal(inflater, R.layout.merchant_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so only the layout params the item declares itself apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add the view to a parent
    // later.
    return ViewDataBinding.<MerchantSearchItemBinding>inflateInternal(inflater, R.layout.merchant_search_item, null, false, component);
  }

  public static MerchantSearchItemBinding bind(@NonNull View view) {
    // Attaches to a view inflated earlier, for example when an adapter reuses an item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from merchant_search_item, which is the layout id
    // this call passes.
    return (MerchantSearchItemBinding)bind(component, view, R.layout.merchant_search_item);
  }
}
