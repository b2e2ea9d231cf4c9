/*
 * Gives typed, final references to the activity_category_product_list views: a floating action
 * menu with three buttons, a ShimmerRecyclerView and a text view. Nothing here sets content or
 * listeners; callers work with the fields directly. The subclass fills each field once through the
 * protected constructor, and the static inflate and bind methods find that subclass by the layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView;
import com.solnofen.m_app.view.fab.FloatingActionButton;
import com.solnofen.m_app.view.fab.FloatingActionMenu;

/**
 * Data-binding base for R.layout.activity_category_product_list.
 */
public abstract class ActivityCategoryProductListBinding extends ViewDataBinding {
  /**
   * The menu and its three buttons are separate fields; the binding adds no click handling to
   * them.
   */
  @NonNull
  public final FloatingActionMenu floatMenuId;

  @NonNull
  public final FloatingActionButton floatbuttonNewestId;

  @NonNull
  public final FloatingActionButton floatbuttonPriceHLId;

  @NonNull
  public final FloatingActionButton floatbuttonPriceLHId;

  /**
   * Exposed as a view only; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerViewShimmerId;

  @NonNull
  public final AppCompatTextView txtNotAvailableId;

  /**
   * Parameters follow alphabetical field order, and the subclass passes its slots by position in
   * that order. The three FloatingActionButton parameters share one type, so swapping them
   * compiles and assigns the wrong buttons.
   */
  protected ActivityCategoryProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionMenu floatMenuId,
      FloatingActionButton floatbuttonNewestId,
      FloatingActionButton floatbuttonPriceHLId,
      FloatingActionButton floatbuttonPriceLHId,
      ShimmerRecyclerView recyclerViewShimmerId,
      AppCompatTextView txtNotAvailableId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatMenuId = floatMenuId;
    this.floatbuttonNewestId = floatbuttonNewestId;
    this.floatbuttonPriceHLId = floatbuttonPriceHLId;
    this.floatbuttonPriceLHId = floatbuttonPriceLHId;
    this.recyclerViewShimmerId = recyclerViewShimmerId;
    this.txtNotAvailableId = txtNotAvailableId;
  }

  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_category_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the new root is detached and its XML layout parameters are not resolved.
    return ViewDataBinding.<ActivityCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_category_product_list, null, false, component);
  }

  public static ActivityCategoryProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_category_product_list inflation, because the lookup
    // goes by that layout id.
    return (ActivityCategoryProductListBinding)bind(component, view, R.layout.activity_category_product_list);
  }
}
