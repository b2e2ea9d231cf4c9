/*
 * Declares the fields of the activity_customized_category_product_list data-binding layout: an
 * included CommonRecyclerviewBinding, a floating action menu with three buttons, a
 * LinearLayoutCompat, a ShimmerRecyclerView and a text view. The class is abstract and its
 * constructor protected, so instances come from ViewDataBinding's inflateInternal and bind, called
 * with this layout id. Each overload without a component argument forwards to the matching
 * deprecated one, passing DataBindingUtil.getDefaultComponent().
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
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView;
import com.solnofen.m_app.view.fab.FloatingActionButton;
import com.solnofen.m_app.view.fab.FloatingActionMenu;

public abstract class ActivityCustomizedCategoryProductListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerviewBinding commonRecyclerViewId;

  @NonNull
  public final FloatingActionMenu floatMenuId;

  @NonNull
  public final FloatingActionButton floatbuttonNewestId;

  @NonNull
  public final FloatingActionButton floatbuttonPriceHLId;

  @NonNull
  public final FloatingActionButton floatbuttonPriceLHId;

  @NonNull
  public final LinearLayoutCompat linearPopularId;

  @NonNull
  public final ShimmerRecyclerView recyclerViewShimmerId;

  @NonNull
  public final AppCompatTextView txtNotAvailableId;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding base; the
   * view arguments arrive already found and are only stored.
   */
  protected ActivityCustomizedCategoryProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerviewBinding commonRecyclerViewId,
      FloatingActionMenu floatMenuId, FloatingActionButton floatbuttonNewestId,
      FloatingActionButton floatbuttonPriceHLId, FloatingActionButton floatbuttonPriceLHId,
      LinearLayoutCompat linearPopularId, ShimmerRecyclerView recyclerViewShimmerId,
      AppCompatTextView txtNotAvailableId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecyclerViewId = commonRecyclerViewId;
    this.floatMenuId = floatMenuId;
    this.floatbuttonNewestId = floatbuttonNewestId;
    this.floatbuttonPriceHLId = floatbuttonPriceHLId;
    this.floatbuttonPriceLHId = floatbuttonPriceLHId;
    this.linearPopularId = linearPopularId;
    this.recyclerViewShimmerId = recyclerViewShimmerId;
    this.txtNotAvailableId = txtNotAvailableId;
  }

  @NonNull
  public static ActivityCustomizedCategoryProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which may be null if none was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomizedCategoryProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // No lookup by id runs here; the base performs the inflation and attaching, and the explicit
    // type argument types the result.
    return ViewDataBinding.<ActivityCustomizedCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_customized_category_product_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCustomizedCategoryProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomizedCategoryProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument path but with no parent and no attach, so the root is left
    // standalone.
    return ViewDataBinding.<ActivityCustomizedCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_customized_category_product_list, null, false, component);
  }

  @NonNull
  public static ActivityCustomizedCategoryProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomizedCategoryProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind receives the layout id along with the view; the cast narrows
    // its result to this abstract type.
    return (ActivityCustomizedCategoryProductListBinding)bind(component, view, R.layout.activity_customized_category_product_list);
  }
}
