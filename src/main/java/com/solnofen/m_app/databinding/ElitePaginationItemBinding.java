/*
 * Exposes five text views of R.layout.elite_pagination_item as public final fields and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both keyed by the same layout id. The runtime then builds the concrete
 * subclass, which fills the fields through the protected constructor.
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

/**
 * Data-binding base for R.layout.elite_pagination_item.
 */
public abstract class ElitePaginationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtMarchentIdId;

  @NonNull
  public final AppCompatTextView txtNameId;

  @NonNull
  public final AppCompatTextView txtPositionId;

  @NonNull
  public final AppCompatTextView txtQualifiedStmtId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * Only stores the references it is given. The subclass casts them out of its mapped view array,
   * so the parameter order here and the cast order there must stay in step.
   */
  protected ElitePaginationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtMarchentIdId,
      AppCompatTextView txtNameId,
      AppCompatTextView txtPositionId,
      AppCompatTextView txtQualifiedStmtId,
      AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMarchentIdId = txtMarchentIdId;
    this.txtNameId = txtNameId;
    this.txtPositionId = txtPositionId;
    this.txtQualifiedStmtId = txtQualifiedStmtId;
    this.txtTitleId = txtTitleId;
  }

  @NonNull
  public static ElitePaginationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElitePaginationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElitePaginationItemBinding>inflateInternal(inflater, R.layout.elite_pagination_item, root, attachToRoot, component);
  }

  @NonNull
  public static ElitePaginationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, but to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElitePaginationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout params.
    return ViewDataBinding.<ElitePaginationItemBinding>inflateInternal(inflater, R.layout.elite_pagination_item, null, false, component);
  }

  public static ElitePaginationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElitePaginationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by this layout id before the cast, so the view must come
    // from elite_pagination_item.
    return (ElitePaginationItemBinding)bind(component, view, R.layout.elite_pagination_item);
  }
}
