/*
 * Binds the activity_product_details layout to typed fields: a NestedScrollView holding image
 * pagers and indicators, price, title and quantity texts, image buttons and two recycler lists.
 * inflate hands the inflated root to bind, which looks up all nineteen required descendants in a
 * fixed order. bind throws a NullPointerException naming the first one that is absent. Only after
 * every lookup succeeds does bind cast the root and call the private constructor, so a binding
 * never holds a null view. Several fields are typed as PageIndicator, AutoScrollViewPager or
 * viewpagerindicator's CirclePageIndicator, so the layout must declare views of those classes or
 * their subclasses.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solnofen.m_app.R;
import com.solnofen.m_app.pager.PageIndicator;
import com.solnofen.m_app.view.scrollViewPager.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * The scrolling container at the top of the layout; bind casts the given root to it, so binding
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imgAddToCartId;

  @NonNull
  public final AppCompatImageView imgFavouriteId;

  @NonNull
  public final AppCompatImageView imgQuantityMinusId;

  @NonNull
  public final AppCompatImageView imgQuantityPlusId;

  /**
   * Two separate indicator views are required: this one from the viewpagerindicator library, and
   * indicatorProductId of the app's PageIndicator class.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final PageIndicator indicatorProductId;

  @NonNull
  public final LinearLayoutCompat linearRelatedId;

  @NonNull
  public final RecyclerView recyclerViewProdructRelatedId;

  @NonNull
  public final RecyclerView recyclerViewSpecificationId;

  /**
   * Declared as AutoScrollViewPager, so the view with id scroll_pager must be that class or a
   * subclass, or bind fails at its assignment.
   */
  @NonNull
  public final AutoScrollViewPager scrollPager;

  @NonNull
  public final AppCompatButton seeAllBtnId;

  @NonNull
  public final TextView title1;

  @NonNull
  public final AppCompatTextView txtDescriptionId;

  @NonNull
  public final AppCompatTextView txtDiscountPriceId;

  @NonNull
  public final AppCompatTextView txtPriceMainId;

  @NonNull
  public final AppCompatTextView txtProductPrevPriceId;

  public final AppCompatTextView txtQuantityId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  @NonNull
  public final ViewPager viewPagerProductImageId;

  /**
   * Private; only bind calls it, passing views it has already confirmed are present.
   */
  private ActivityProductDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgAddToCartId, @NonNull AppCompatImageView imgFavouriteId,
      @NonNull AppCompatImageView imgQuantityMinusId, @NonNull AppCompatImageView imgQuantityPlusId,
      @NonNull CirclePageIndicator indicator, @NonNull PageIndicator indicatorProductId,
      @NonNull LinearLayoutCompat linearRelatedId, @NonNull RecyclerView recyclerViewProdructRelatedId,
      @NonNull RecyclerView recyclerViewSpecificationId, @NonNull AutoScrollViewPager scrollPager,
      @NonNull AppCompatButton seeAllBtnId, @NonNull TextView title1,
      @NonNull AppCompatTextView txtDescriptionId, @NonNull AppCompatTextView txtDiscountPriceId,
      @NonNull AppCompatTextView txtPriceMainId, @NonNull AppCompatTextView txtProductPrevPriceId,
      @NonNull AppCompatTextView txtQuantityId, @NonNull AppCompatTextView txtTitleId,
      @NonNull ViewPager viewPagerProductImageId) {
    this.rootView = rootView;
    this.imgAddToCartId = imgAddToCartId;
    this.imgFavouriteId = imgFavouriteId;
    this.imgQuantityMinusId = imgQuantityMinusId;
    this.imgQuantityPlusId = imgQuantityPlusId;
    this.indicator = indicator;
    this.indicatorProductId = indicatorProductId;
    this.linearRelatedId = linearRelatedId;
    this.recyclerViewProdructRelatedId = recyclerViewProdructRelatedId;
    this.recyclerViewSpecificationId = recyclerViewSpecificationId;
    this.scrollPager = scrollPager;
    this.seeAllBtnId = seeAllBtnId;
    this.title1 = title1;
    this.txtDescriptionId = txtDescriptionId;
    this.txtDiscountPriceId = txtDiscountPriceId;
    this.txtPriceMainId = txtPriceMainId;
    this.txtProductPrevPriceId = txtProductPrevPriceId;
    this.txtQuantityId = txtQuantityId;
    this.txtTitleId = txtTitleId;
    this.viewPagerProductImageId = viewPagerProductImageId;
  }

  /**
   * Returns the NestedScrollView that was passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root and no
   * parent-based layout parameters are applied.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attach stays
    // false so the result is the layout root, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Not every lookup id matches its field name. recyclerView_prodruct_related_id,
   * recyclerView_specification_id, scroll_pager and viewPager_product_image_id feed camel-cased
   * fields, so renaming one of those ids in the layout breaks its lookup here and leaves the field
   * name unchanged.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    // Order decides what is reported: with both indicator and title1 absent, bind stops at
    // indicator and the message names it.
    missingId: {
      id = R.id.imgAddToCartId;
      AppCompatImageView imgAddToCartId = ViewBindings.findChildViewById(rootView, id);
      if (imgAddToCartId == null) {
        break missingId;
      }

      id = R.id.imgFavouriteId;
      AppCompatImageView imgFavouriteId = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteId == null) {
        break missingId;
      }

      id = R.id.imgQuantityMinusId;
      AppCompatImageView imgQuantityMinusId = ViewBindings.findChildViewById(rootView, id);
      if (imgQuantityMinusId == null) {
        break missingId;
      }

      id = R.id.imgQuantityPlusId;
      AppCompatImageView imgQuantityPlusId = ViewBindings.findChildViewById(rootView, id);
      if (imgQuantityPlusId == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById is generic, so a view with this id but of another class raises
      // ClassCastException here instead of taking the missing-id path.
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorProductId;
      PageIndicator indicatorProductId = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProductId == null) {
        break missingId;
      }

      id = R.id.linearRelatedId;
      LinearLayoutCompat linearRelatedId = ViewBindings.findChildViewById(rootView, id);
      if (linearRelatedId == null) {
        break missingId;
      }

      id = R.id.recyclerView_prodruct_related_id;
      RecyclerView recyclerViewProdructRelatedId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProdructRelatedId == null) {
        break missingId;
      }

      id = R.id.recyclerView_specification_id;
      RecyclerView recyclerViewSpecificationId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecificationId == null) {
        break missingId;
      }

      id = R.id.scroll_pager;
      AutoScrollViewPager scrollPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollPager == null) {
        break missingId;
      }

      id = R.id.seeAllBtnId;
      AppCompatButton seeAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtnId == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.txtDescriptionId;
      AppCompatTextView txtDescriptionId = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionId == null) {
        break missingId;
      }

      id = R.id.txtDiscountPriceId;
      AppCompatTextView txtDiscountPriceId = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPriceId == null) {
        break missingId;
      }

      id = R.id.txtPriceMainId;
      AppCompatTextView txtPriceMainId = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMainId == null) {
        break missingId;
      }

      id = R.id.txtProductPrevPriceId;
      AppCompatTextView txtProductPrevPriceId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrevPriceId == null) {
        break missingId;
      }

      id = R.id.txtQuantityId;
      AppCompatTextView txtQuantityId = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityId == null) {
        break missingId;
      }

      id = R.id.txtTitleId;
      AppCompatTextView txtTitleId = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleId == null) {
        break missingId;
      }

      id = R.id.viewPager_product_image_id;
      ViewPager viewPagerProductImageId = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProductImageId == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all nineteen lookups succeed.
      return new ActivityProductDetailsBinding((NestedScrollView) rootView, imgAddToCartId,
          imgFavouriteId, imgQuantityMinusId, imgQuantityPlusId, indicator, indicatorProductId,
          linearRelatedId, recyclerViewProdructRelatedId, recyclerViewSpecificationId, scrollPager,
          seeAllBtnId, title1, txtDescriptionId, txtDiscountPriceId, txtPriceMainId,
          txtProductPrevPriceId, txtQuantityId, txtTitleId, viewPagerProductImageId);
    }
    // Example: if only viewPager_product_image_id is missing, all earlier lookups pass, id holds
    // R.id.viewPager_product_image_id, and the message ends with id/viewPager_product_image_id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the numeric id, so the failing view can
    // be read directly from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
