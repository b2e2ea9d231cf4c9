/*
 * Exposes the image, price and title views of R.layout.item_custom_suggestion as public final
 * fields and offers static factories to inflate the layout or wrap a view already inflated from
 * it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The runtime then creates the concrete subclass, which fills the fields through the
 * protected constructor.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.item_custom_suggestion.
 */
public abstract class ItemCustomSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgId;

  @NonNull
  public final AppCompatTextView txtPriceMainId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * Stores the views in the order given: image first, then price, then title. The subclass's casts
   * must follow the same order.
   */
  protected ItemCustomSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgId,
      AppCompatTextView txtPriceMainId,
      AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgId = imgId;
    this.txtPriceMainId = txtPriceMainId;
    this.txtTitleId = txtTitleId;
  }

  @NonNull
  public static ItemCustomSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomSuggestionBinding>inflateInternal(inflater, R.layout.item_custom_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching give a detached root without parent layout params.
    return ViewDataBinding.<ItemCustomSuggestionBinding>inflateInternal(inflater, R.layout.item_custom_suggestion, null, false, component);
  }

  public static ItemCustomSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from item_custom_suggestion, since the runtime picks the binding class
    // by this layout id.
    return (ItemCustomSuggestionBinding)bind(component, view, R.layout.item_custom_suggestion);
  }
}
