/*
 * Declares the data-binding type for activity_product_review: typed fields for the average-rating
 * text, the five star images, and the binding of an included recycler layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's ID. bind ends in
 * ViewDataBinding.bind with that same ID. The overloads without a component argument pass
 * DataBindingUtil's default component. The class is abstract, so the instance those calls return
 * is a subclass cast to this type.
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

public abstract class ActivityProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView avgRating1TxtId;

  /**
   * The binding object of the included common_recyclerview_without_margin layout, not a View. Its
   * own views are reached through its own fields.
   */
  @NonNull
  public final CommonRecyclerviewWithoutMarginBinding commanRecyclerviewId;

  @NonNull
  public final AppCompatImageView star1imgId;

  @NonNull
  public final AppCompatImageView star2imgId;

  @NonNull
  public final AppCompatImageView star3imgId;

  @NonNull
  public final AppCompatImageView star4imgId;

  @NonNull
  public final AppCompatImageView star5imgId;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores the views. ActivityProductReviewBindingImpl calls it with a count of 1.
   */
  protected ActivityProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView avgRating1TxtId,
      CommonRecyclerviewWithoutMarginBinding commanRecyclerviewId, AppCompatImageView star1imgId,
      AppCompatImageView star2imgId, AppCompatImageView star3imgId, AppCompatImageView star4imgId,
      AppCompatImageView star5imgId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgRating1TxtId = avgRating1TxtId;
    this.commanRecyclerviewId = commanRecyclerviewId;
    this.star1imgId = star1imgId;
    this.star2imgId = star2imgId;
    this.star3imgId = star3imgId;
    this.star4imgId = star4imgId;
    this.star5imgId = star5imgId;
  }

  /**
   * Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductReviewBinding>inflateInternal(inflater, R.layout.activity_product_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductReviewBinding>inflateInternal(inflater, R.layout.activity_product_review, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from activity_product_review,
   * because that layout ID is passed along with it.
   */
  public static ActivityProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductReviewBinding)bind(component, view, R.layout.activity_product_review);
  }
}
