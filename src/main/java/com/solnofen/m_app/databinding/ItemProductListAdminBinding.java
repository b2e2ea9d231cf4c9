/*
 * Holds final, non-null references to the views of the item_product_list_admin layout. Static
 * factories either inflate that layout or attach to a view that already exists, and each returns
 * the binding. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * their component-taking twins. Those twins give R.layout.item_product_list_admin to
 * ViewDataBinding.inflateInternal or bind. A concrete subclass fills every field once through the
 * protected constructor, so the references never change afterwards.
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
 * Abstract, so callers reach an instance through inflate or bind, and the subclass supplies the
 * located views.
 */
public abstract class ItemProductListAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  @NonNull
  public final LinearLayoutCompat linearListId;

  @NonNull
  public final AppCompatTextView tvProductId;

  @NonNull
  public final AppCompatTextView txtAmountId;

  @NonNull
  public final AppCompatTextView txtIdId;

  @NonNull
  public final AppCompatTextView txtPayableTotalId;

  @NonNull
  public final AppCompatTextView txtProductNameId;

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

  /**
   * The card that wraps the item; the subclass takes it from mapping slot 1.
   */
  @NonNull
  public final CardView view2;

  /**
   * _localFieldCount goes to the base class, which tracks that many observable fields;
   * ItemProductListAdminBindingImpl passes 0. The view arguments are positional, so a subclass
   * must pass them in exactly this order.
   */
  protected ItemProductListAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, LinearLayoutCompat linearDeliveryTimeId,
      LinearLayoutCompat linearListId, AppCompatTextView tvProductId, AppCompatTextView txtAmountId,
      AppCompatTextView txtIdId, AppCompatTextView txtPayableTotalId,
      AppCompatTextView txtProductNameId, AppCompatTextView txtStatusId, AppCompatTextView txtTId,
      AppCompatTextView txtTransNoId, AppCompatTextView txtTransferDateId,
      AppCompatTextView txtViewProductId, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.linearListId = linearListId;
    this.tvProductId = tvProductId;
    this.txtAmountId = txtAmountId;
    this.txtIdId = txtIdId;
    this.txtPayableTotalId = txtPayableTotalId;
    this.txtProductNameId = txtProductNameId;
    this.txtStatusId = txtStatusId;
    this.txtTId = txtTId;
    this.txtTransNoId = txtTransNoId;
    this.txtTransferDateId = txtTransferDateId;
    this.txtViewProductId = txtViewProductId;
    this.view2 = view2;
  }

  @NonNull
  public static ItemProductListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, this is the same as calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root is only used
    // for layout parameters.
    return ViewDataBinding.<ItemProductListAdminBinding>inflateInternal(inflater, R.layout.item_product_list_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item keeps only the layout parameters it declares itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned detached, for the caller to add later.
    return ViewDataBinding.<ItemProductListAdminBinding>inflateInternal(inflater, R.layout.item_product_list_admin, null, false, component);
  }

  /**
   * Binds to a view that was already inflated, for example one recycled by a list adapter, using
   * the default component.
   */
  public static ItemProductListAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_product_list_admin, the layout id
    // passed to the base bind.
    return (ItemProductListAdminBinding)bind(component, view, R.layout.item_product_list_admin);
  }
}
