/*
 * Binds the common_recyclerview_without_margin_girds layout through the data binding library and
 * exposes its ShimmerRecyclerView as recyclerViewShimmerId. Callers do not construct it directly,
 * because the constructor is protected; they get instances from the library's inflateInternal and
 * bind calls. Each overload without a component gets DataBindingUtil's default component and
 * forwards to the deprecated overload that takes it as an Object. All six entry points therefore
 * end in inflateInternal or the base bind, keyed by the same layout resource.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView;

@SuppressWarnings("unchecked")
public abstract class CommonRecyclerviewWithoutMarginGirdsBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView recyclerViewShimmerId;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The subclass passes in the view it found for recyclerViewShimmerId.
   */
  protected CommonRecyclerviewWithoutMarginGirdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerRecyclerView recyclerViewShimmerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewShimmerId = recyclerViewShimmerId;
  }

  @NonNull
  public static CommonRecyclerviewWithoutMarginGirdsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form that lets the library pick its default component, so callers need not
    // deal with the Object-typed parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static CommonRecyclerviewWithoutMarginGirdsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot goes to the inflater unchanged, so with true the new view is added to root. The
    // return type is inferred from the method's declared type, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_recyclerview_without_margin_girds, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerviewWithoutMarginGirdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A parentless variant, which ends in the overload below with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static CommonRecyclerviewWithoutMarginGirdsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout params
    // from a container. The caller must attach it.
    return ViewDataBinding.<CommonRecyclerviewWithoutMarginGirdsBinding>inflateInternal(inflater, R.layout.common_recyclerview_without_margin_girds, null, false, component);
  }

  public static CommonRecyclerviewWithoutMarginGirdsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static CommonRecyclerviewWithoutMarginGirdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of the base bind and depends on the view having been inflated
    // from this same layout resource.
    return (CommonRecyclerviewWithoutMarginGirdsBinding)bind(component, view, R.layout.common_recyclerview_without_margin_girds);
  }
}
