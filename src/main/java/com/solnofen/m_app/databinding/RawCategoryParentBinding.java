/*
 * Gives typed access to the six views of the raw_category_parent layout: two images, a linear
 * container, title and subtitle text views, and a plain View. The static inflate and bind
 * overloads form pairs. The short form of each pair fetches DataBindingUtil's default component
 * and forwards to the long form, which names R.layout.raw_category_parent and lets the
 * data-binding library inflate or attach and build the concrete subclass. Callers therefore never
 * construct the class directly and only receive instances through these factories.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public abstract class RawCategoryParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrowId;

  @NonNull
  public final AppCompatImageView imgCategoryId;

  @NonNull
  public final LinearLayoutCompat linearMainId;

  @NonNull
  public final AppCompatTextView txtSubtitleId;

  @NonNull
  public final AppCompatTextView txtTtileId;

  @NonNull
  public final View viewId;

  /**
   * The base class needs the binding component, the root and the count of observable fields first.
   * The six view references are then kept unchanged for the binding's lifetime because the fields
   * are final.
   */
  protected RawCategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrowId, AppCompatImageView imgCategoryId,
      LinearLayoutCompat linearMainId, AppCompatTextView txtSubtitleId,
      AppCompatTextView txtTtileId, View viewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowId = imgArrowId;
    this.imgCategoryId = imgCategoryId;
    this.linearMainId = linearMainId;
    this.txtSubtitleId = txtSubtitleId;
    this.txtTtileId = txtTtileId;
    this.viewId = viewId;
  }

  @NonNull
  public static RawCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers who do not pass a component get the
    // application-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root is used for layout
    // parameters either way.
    return ViewDataBinding.<RawCategoryParentBinding>inflateInternal(inflater, R.layout.raw_category_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RawCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<RawCategoryParentBinding>inflateInternal(inflater, R.layout.raw_category_parent, null, false, component);
  }

  public static RawCategoryParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawCategoryParentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a base-typed binding for this layout id, and the cast narrows
    // it to this class.
    return (RawCategoryParentBinding)bind(component, view, R.layout.raw_category_parent);
  }
}
