package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * The support item.
 */
public abstract class SupportItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete1Id;

  @NonNull
  public final AppCompatImageView btnDeleteId;

  /**
   * The img id
   */
  @NonNull
  public final AppCompatImageView imgId;

  /**
   * The linear list id
   */
  @NonNull
  public final LinearLayoutCompat linearListId;

  /**
   * The txt cash 2 id
   */
  @NonNull
  public final AppCompatTextView txtCash2Id;

  /**
   * The txt cash id
   */
  @NonNull
  public final AppCompatTextView txtCashId;

  /**
   * The txt center id
   */
  @NonNull
  public final AppCompatTextView txtCenterId;

  /**
   * The txt price discount id
   */
  @NonNull
  public final AppCompatTextView txtPriceDiscountId;

  /**
   * The txt title id
   */
  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * The txt used status id
   */
  @NonNull
  public final AppCompatTextView txtUsedStatusId;

  /**
   * The txt used status id 2
   */
  @NonNull
  public final AppCompatTextView txtUsedStatusId2;

  /**
   * The txt used status id 3
   */
  @NonNull
  public final AppCompatTextView txtUsedStatusId3;

  /**
   * The views arrive already located, and this class only stores them. _localFieldCount passes
   * unchanged to ViewDataBinding, and each final field is set once here.
   */
  protected SupportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete1Id, AppCompatImageView btnDeleteId,
      AppCompatImageView imgId, LinearLayoutCompat linearListId, AppCompatTextView txtCash2Id,
      AppCompatTextView txtCashId, AppCompatTextView txtCenterId,
      AppCompatTextView txtPriceDiscountId, AppCompatTextView txtTitleId,
      AppCompatTextView txtUsedStatusId, AppCompatTextView txtUsedStatusId2,
      AppCompatTextView txtUsedStatusId3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete1Id = btnDelete1Id;
    this.btnDeleteId = btnDeleteId;
    this.imgId = imgId;
    this.linearListId = linearListId;
    this.txtCash2Id = txtCash2Id;
    this.txtCashId = txtCashId;
    this.txtCenterId = txtCenterId;
    this.txtPriceDiscountId = txtPriceDiscountId;
    this.txtTitleId = txtTitleId;
    this.txtUsedStatusId = txtUsedStatusId;
    this.txtUsedStatusId2 = txtUsedStatusId2;
    this.txtUsedStatusId3 = txtUsedStatusId3;
  }

  /**
   * Inflates the support item layout using the default binding component.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param root the parent view for when {@code attachToRoot} is true.
   * @param attachToRoot whether the inflated hierarchy should be attached to the {@code root}
   * parameter.
   * @return The newly inflated binding.
   */
  public static SupportItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the support item layout using the given binding component.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param root the parent view for when {@code attachToRoot} is true.
   * @param attachToRoot whether the inflated hierarchy should be attached to the {@code root}
   * parameter.
   * @param component the binding component to use.
   * @return The newly inflated binding.
   */
  @Deprecated
  public static SupportItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Unlike the ViewBinding classes, attaching to root is left to inflateInternal, which receives
    // attachToRoot as given.
    return ViewDataBinding.<SupportItemBinding>inflateInternal(inflater, R.layout.support_item, root, attachToRoot, component);
  }

  /**
   * Inflates the support item layout, without a parent, using the default binding component.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @return The newly inflated binding.
   */
  public static SupportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the support item layout, without a parent, using the given binding component.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param component the binding component to use.
   * @return The newly inflated binding.
   */
  @Deprecated
  public static SupportItemBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the LayoutInflater ignores layout parameters declared on the root of
    // support_item.
    return ViewDataBinding.<SupportItemBinding>inflateInternal(inflater, R.layout.support_item, null, false, component);
  }

  /**
   * Binds an existing support_item view with the default binding component.
   */
  public static SupportItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated support item view using the given binding component.
   *
   * @param view the view to bind.
   * @param component the binding component to use.
   * @return The binding for the view.
   */
  @Deprecated
  public static SupportItemBinding bind(View view, Object component) {
    // The layout id picks which binding is created for the view. The cast assumes that binding is
    // a SupportItemBinding.
    return (SupportItemBinding)bind(component, view, R.layout.support_item);
  }
}
