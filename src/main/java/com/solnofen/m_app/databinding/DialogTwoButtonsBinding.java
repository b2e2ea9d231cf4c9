/*
 * Gives typed access to the dialog_two_buttons layout through five public final fields: two
 * AppCompatButtons, two AppCompatTextViews and a plain View. The constructor assigns each field
 * once, from the views the subclass found. The inflate and bind overloads without a component
 * argument look up DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.dialog_two_buttons to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.dialog_two_buttons.
 */
public abstract class DialogTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNagativeId;

  @NonNull
  public final AppCompatButton btnPositiveId;

  @NonNull
  public final AppCompatTextView txtSubTitleId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  @NonNull
  public final View viewId;

  /**
   * Parameters arrive in the order btnNagativeId, btnPositiveId, txtSubTitleId, txtTitleId,
   * viewId. Callers must keep this order: the two buttons share a type, as do the two text views,
   * so a swap would still compile and silently wire the wrong view.
   */
  protected DialogTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNagativeId,
      AppCompatButton btnPositiveId,
      AppCompatTextView txtSubTitleId,
      AppCompatTextView txtTitleId,
      View viewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNagativeId = btnNagativeId;
    this.btnPositiveId = btnPositiveId;
    this.txtSubTitleId = txtSubTitleId;
    this.txtTitleId = txtTitleId;
    this.viewId = viewId;
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoButtonsBinding>inflateInternal(inflater, R.layout.dialog_two_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<DialogTwoButtonsBinding>inflateInternal(inflater, R.layout.dialog_two_buttons, null, false, component);
  }

  public static DialogTwoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTwoButtonsBinding)bind(component, view, R.layout.dialog_two_buttons);
  }
}
