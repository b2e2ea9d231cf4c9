/*
 * Gives typed access to the three views of the raw_category_child_item layout: a card, an image
 * and a title text view, each held in a final field. The inflate overloads pass the layout id to
 * the data-binding library, which inflates the layout and builds the concrete binding. bind
 * attaches to a view that was already inflated from that layout. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public abstract class RawCategoryChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewId;

  @NonNull
  public final AppCompatImageView imgCategoryId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * Only subclasses can construct this. _localFieldCount tells the base class how many observable
   * fields it must track, and the three views are stored as they are passed.
   */
  protected RawCategoryChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewId, AppCompatImageView imgCategoryId, AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewId = cardViewId;
    this.imgCategoryId = imgCategoryId;
    this.txtTitleId = txtTitleId;
  }

  @NonNull
  public static RawCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<RawCategoryChildItemBinding>inflateInternal(inflater, R.layout.raw_category_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout parameters from a container until a
    // caller adds it somewhere.
    return ViewDataBinding.<RawCategoryChildItemBinding>inflateInternal(inflater, R.layout.raw_category_child_item, null, false, component);
  }

  public static RawCategoryChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawCategoryChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is typed generically, so it is cast here to this layout's binding type.
    return (RawCategoryChildItemBinding)bind(component, view, R.layout.raw_category_child_item);
  }
}
