/*
 * Holds typed references to the eleven views with ids in the feedback rating row: five images, the
 * five LinearLayoutCompat containers named alongside them, and one title text. The static inflate
 * and bind methods turn a LayoutInflater or an already inflated view into a concrete binding
 * through ViewDataBinding. The forms without a component fall back to DataBindingUtil's default
 * component. The protected constructor only stores the views it receives, so the subclass decides
 * which inflated view goes into which field.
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

/**
 * Data-binding base for R.layout.raw_feedback_rating.
 */
public abstract class RawFeedbackRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAverageId;

  @NonNull
  public final AppCompatImageView imgBadId;

  @NonNull
  public final AppCompatImageView imgExcellentId;

  @NonNull
  public final AppCompatImageView imgGoodId;

  @NonNull
  public final AppCompatImageView imgPoorId;

  @NonNull
  public final LinearLayoutCompat llAverageId;

  @NonNull
  public final LinearLayoutCompat llBadId;

  @NonNull
  public final LinearLayoutCompat llExcellentId;

  @NonNull
  public final LinearLayoutCompat llGoodId;

  @NonNull
  public final LinearLayoutCompat llPoor;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. The view arguments are positional, so swapping two views of the same type still compiles
   * but fills the wrong field.
   */
  protected RawFeedbackRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAverageId,
      AppCompatImageView imgBadId,
      AppCompatImageView imgExcellentId,
      AppCompatImageView imgGoodId,
      AppCompatImageView imgPoorId,
      LinearLayoutCompat llAverageId,
      LinearLayoutCompat llBadId,
      LinearLayoutCompat llExcellentId,
      LinearLayoutCompat llGoodId,
      LinearLayoutCompat llPoor,
      AppCompatTextView txtTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAverageId = imgAverageId;
    this.imgBadId = imgBadId;
    this.imgExcellentId = imgExcellentId;
    this.imgGoodId = imgGoodId;
    this.imgPoorId = imgPoorId;
    this.llAverageId = llAverageId;
    this.llBadId = llBadId;
    this.llExcellentId = llExcellentId;
    this.llGoodId = llGoodId;
    this.llPoor = llPoor;
    this.txtTitleId = txtTitleId;
  }

  /**
   * When attachToRoot is true, the row is added to root. Root, when given, also supplies the
   * layout params the row's XML asks for.
   */
  @NonNull
  public static RawFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.raw_feedback_rating and returns the binding built for that
    // layout, cast to this type. The cast fails if the layout maps to some other binding class.
    return ViewDataBinding.<RawFeedbackRatingBinding>inflateInternal(inflater, R.layout.raw_feedback_rating, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout params on the row's root are not applied until a caller adds
   * it to a parent.
   */
  @NonNull
  public static RawFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument path, with a null root and attachToRoot false.
    return ViewDataBinding.<RawFeedbackRatingBinding>inflateInternal(inflater, R.layout.raw_feedback_rating, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated; the view must be the root of
   * raw_feedback_rating.
   */
  public static RawFeedbackRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawFeedbackRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawFeedbackRatingBinding)bind(component, view, R.layout.raw_feedback_rating);
  }
}
