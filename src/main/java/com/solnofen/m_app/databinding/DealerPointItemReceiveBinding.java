/*
 * Declares typed view references for the dealer_point_item_receive layout: an image, two
 * LinearLayoutCompat containers, nine AppCompatTextViews and a CardView. It also provides the
 * static entry points that inflate or bind that layout through the data binding library.
 * DealerPointItemReceiveBindingImpl extends it and fills every field from views the library maps
 * out of the inflated tree. Overloads without a component get DataBindingUtil's default component
 * and delegate to the deprecated Object-typed overloads. Those call inflateInternal or the base
 * bind with this layout's resource id.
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
public abstract class DealerPointItemReceiveBinding extends ViewDataBinding {
  /**
   * DealerPointItemReceiveBindingImpl fills this from mapping slot 2.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  /**
   * The subclass fills this from slot 0, which holds the layout's root view. Its tag is cleared
   * there before the binding is stored on it.
   */
  @NonNull
  public final LinearLayoutCompat linearListId;

  @NonNull
  public final AppCompatTextView txtAmountId;

  @NonNull
  public final AppCompatTextView txtDealerId;

  @NonNull
  public final AppCompatTextView txtPayableTotalId;

  @NonNull
  public final AppCompatTextView txtStatusId;

  /**
   * Comes from slot 10, the view registered under R.id.txtStatussslId.
   */
  @NonNull
  public final AppCompatTextView txtStatussslId;

  @NonNull
  public final AppCompatTextView txtTransId;

  @NonNull
  public final AppCompatTextView txtTransNoId;

  @NonNull
  public final AppCompatTextView txtTransTypeId;

  @NonNull
  public final AppCompatTextView txtTransferDateId;

  /**
   * The CardView registered under R.id.view2, taken from slot 1.
   */
  @NonNull
  public final CardView view2;

  /**
   * The parameters arrive in the order the subclass casts its bindings array, so any reordering
   * here has to be matched there. The subclass passes 0 for _localFieldCount.
   */
  protected DealerPointItemReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, LinearLayoutCompat linearDeliveryTimeId,
      LinearLayoutCompat linearListId, AppCompatTextView txtAmountId,
      AppCompatTextView txtDealerId, AppCompatTextView txtPayableTotalId,
      AppCompatTextView txtStatusId, AppCompatTextView txtStatussslId,
      AppCompatTextView txtTransId, AppCompatTextView txtTransNoId,
      AppCompatTextView txtTransTypeId, AppCompatTextView txtTransferDateId, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.linearListId = linearListId;
    this.txtAmountId = txtAmountId;
    this.txtDealerId = txtDealerId;
    this.txtPayableTotalId = txtPayableTotalId;
    this.txtStatusId = txtStatusId;
    this.txtStatussslId = txtStatussslId;
    this.txtTransId = txtTransId;
    this.txtTransNoId = txtTransNoId;
    this.txtTransTypeId = txtTransTypeId;
    this.txtTransferDateId = txtTransferDateId;
    this.view2 = view2;
  }

  @NonNull
  public static DealerPointItemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component so callers can skip the Object-typed parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DealerPointItemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the new view to root. With false, root only shapes
    // the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dealer_point_item_receive, root, attachToRoot, component);
  }

  @NonNull
  public static DealerPointItemReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is known; the call ends with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DealerPointItemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this class.
    return ViewDataBinding.<DealerPointItemReceiveBinding>inflateInternal(inflater, R.layout.dealer_point_item_receive, null, false, component);
  }

  public static DealerPointItemReceiveBinding bind(@NonNull View view) {
    // Used for an item view that is already inflated, for example one being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DealerPointItemReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dealer_point_item_receive, since the base bind is keyed
    // by that layout id.
    return (DealerPointItemReceiveBinding)bind(component, view, R.layout.dealer_point_item_receive);
  }
}
