/*
 * Binds the dialog_address layout through the data binding library and exposes its close control,
 * confirm button, image and text view. Instances come from inflateInternal or the base bind, since
 * the constructor is protected. Each overload without a component gets DataBindingUtil's default
 * component and passes it to a deprecated twin typed as Object. Every path uses the dialog_address
 * resource id.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

@SuppressWarnings("unchecked")
public abstract class DialogAddressBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatTextView, not as a button type, so only View and TextView methods apply.
   */
  @NonNull
  public final AppCompatTextView btnCloseId;

  /**
   * The confirming control, an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton btnYesId;

  @NonNull
  public final AppCompatImageView imageTypeId;

  @NonNull
  public final AppCompatTextView textViewId;

  /**
   * A subclass passes the views it found, together with the observed-field count that
   * ViewDataBinding tracks.
   */
  protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCloseId, AppCompatButton btnYesId, AppCompatImageView imageTypeId,
      AppCompatTextView textViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseId = btnCloseId;
    this.btnYesId = btnYesId;
    this.imageTypeId = imageTypeId;
    this.textViewId = textViewId;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the dialog view to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A form without a parent, which ends in a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached until the caller places it, for example
    // as a dialog's content.
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, component);
  }

  public static DialogAddressBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated dialog view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_address, the layout id passed to the base
    // bind.
    return (DialogAddressBinding)bind(component, view, R.layout.dialog_address);
  }
}
