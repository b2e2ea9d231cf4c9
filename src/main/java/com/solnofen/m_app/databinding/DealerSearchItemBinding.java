/*
 * Declares typed view references for the dealer_search_item layout: an image, two
 * LinearLayoutCompat containers, nine AppCompatTextViews and a CardView. It also provides static
 * inflate and bind entry points. DealerSearchItemBindingImpl extends it and supplies each field
 * from a slot of the view array the library builds. The overloads without a component get
 * DataBindingUtil's default component and hand it to the deprecated overloads typed as Object.
 * Those call inflateInternal or the base bind with the dealer_search_item resource id.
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

@SuppressWarnings("unchecked")
public abstract class DealerSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  /**
   * The subclass takes this from slot 0, the root of the item layout. It clears the root's tag
   * there before storing the binding.
   */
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

  /**
   * Comes from slot 6, which the subclass registers under R.id.txtTransNoId.
   */
  @NonNull
  public final AppCompatTextView txtTransNoId;

  @NonNull
  public final AppCompatTextView txtTransferDateId;

  @NonNull
  public final AppCompatTextView txtViewProductId;

  /**
   * The CardView from slot 1, registered under R.id.view2.
   */
  @NonNull
  public final CardView view2;

  /**
   * The argument order must match the subclass's casts of its bindings array. For example, the
   * fifth view argument, txtCidId, comes from bindings[8]. The subclass passes 0 for
   * _localFieldCount.
   */
  protected DealerSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DealerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DealerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the inflater, so true adds the view to root. false only uses root
    // for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dealer_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static DealerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless form that ends in a null parent with no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DealerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class.
    return ViewDataBinding.<DealerSearchItemBinding>inflateInternal(inflater, R.layout.dealer_search_item, null, false, component);
  }

  public static DealerSearchItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example one being reused by a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DealerSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from dealer_search_item, because the base
    // bind is keyed by that layout id.
    return (DealerSearchItemBinding)bind(component, view, R.layout.dealer_search_item);
  }
}
