/*
 * Holds typed references to the views of the activity_product_pagination_details layout, whose
 * root is a NestedScrollView. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent when asked, and pass the root to bind. bind looks up each of eighteen child
 * views by ID in a fixed order. Only bind calls the constructor, so every public field of an
 * instance is non-null. If a lookup fails, bind throws rather than return a partial binding.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

import com.solnofen.m_app.R;

public final class ActivityProductPaginationDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * NestedScrollView, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView fields around it; the assignment in
   * bind relies on this exact type.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatImageView imgAddToCartId;

  @NonNull
  public final AppCompatImageView imgFavouriteId;

  @NonNull
  public final AppCompatImageView imgQuantityMinusId;

  @NonNull
  public final AppCompatImageView imgQuantityPlusId;

  @NonNull
  public final LinearLayoutCompat linearRelatedId;

  /**
   * Filled from the ID recyclerView_prodruct_related_id. The field name is that ID converted to
   * camel case, so renaming the ID renames this field for every caller.
   */
  @NonNull
  public final RecyclerView recyclerViewProdructRelatedId;

  @NonNull
  public final RecyclerView recyclerViewSpecificationId;

  @NonNull
  public final AppCompatButton seeAllBtnId;

  @NonNull
  public final AppCompatImageView shareImageId;

  @NonNull
  public final AppCompatTextView txtDeliveryDayId;

  @NonNull
  public final AppCompatTextView txtDescriptionId;

  @NonNull
  public final AppCompatTextView txtDiscountPriceId;

  @NonNull
  public final AppCompatTextView txtPriceMainId;

  @NonNull
  public final AppCompatTextView txtProductPrevPriceId;

  @NonNull
  public final AppCompatTextView txtQuantityId;

  @NonNull
  public final AppCompatTextView txtTitleId;

  /**
   * Private, so that instances come only from bind after it has found every view. Each argument is
   * stored as given.
   */
  private ActivityProductPaginationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imageView2,
      @NonNull AppCompatImageView imgAddToCartId, @NonNull AppCompatImageView imgFavouriteId,
      @NonNull AppCompatImageView imgQuantityMinusId, @NonNull AppCompatImageView imgQuantityPlusId,
      @NonNull LinearLayoutCompat linearRelatedId,
      @NonNull RecyclerView recyclerViewProdructRelatedId,
      @NonNull RecyclerView recyclerViewSpecificationId, @NonNull AppCompatButton seeAllBtnId,
      @NonNull AppCompatImageView shareImageId, @NonNull AppCompatTextView txtDeliveryDayId,
      @NonNull AppCompatTextView txtDescriptionId, @NonNull AppCompatTextView txtDiscountPriceId,
      @NonNull AppCompatTextView txtPriceMainId, @NonNull AppCompatTextView txtProductPrevPriceId,
      @NonNull AppCompatTextView txtQuantityId, @NonNull AppCompatTextView txtTitleId) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgAddToCartId = imgAddToCartId;
    this.imgFavouriteId = imgFavouriteId;
    this.imgQuantityMinusId = imgQuantityMinusId;
    this.imgQuantityPlusId = imgQuantityPlusId;
    this.linearRelatedId = linearRelatedId;
    this.recyclerViewProdructRelatedId = recyclerViewProdructRelatedId;
    this.recyclerViewSpecificationId = recyclerViewSpecificationId;
    this.seeAllBtnId = seeAllBtnId;
    this.shareImageId = shareImageId;
    this.txtDeliveryDayId = txtDeliveryDayId;
    this.txtDescriptionId = txtDescriptionId;
    this.txtDiscountPriceId = txtDiscountPriceId;
    this.txtPriceMainId = txtPriceMainId;
    this.txtProductPrevPriceId = txtProductPrevPriceId;
    this.txtQuantityId = txtQuantityId;
    this.txtTitleId = txtTitleId;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent. Use the
   * three-argument form when those params matter.
   */
  @NonNull
  public static ActivityProductPaginationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params; attaching is done here with
   * addView instead. When attachToParent is true, parent must be non-null, since addView is called
   * on it.
   */
  @NonNull
  public static ActivityProductPaginationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_pagination_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root itself, so it finds the same views whether or not root was attached.
    return bind(root);
  }

  /**
   * Returns a binding only when all eighteen lookups succeed. The first missing ID stops the
   * search, and the lookups after it are not run.
   */
  @NonNull
  public static ActivityProductPaginationDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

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

      id = R.id.seeAllBtnId;
      AppCompatButton seeAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtnId == null) {
        break missingId;
      }

      id = R.id.shareImageId;
      AppCompatImageView shareImageId = ViewBindings.findChildViewById(rootView, id);
      if (shareImageId == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDayId;
      AppCompatTextView txtDeliveryDayId = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDayId == null) {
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

      // Reached only after every lookup has succeeded. The cast requires rootView to be a
      // NestedScrollView.
      return new ActivityProductPaginationDetailsBinding((NestedScrollView) rootView, imageView,
          imageView2, imgAddToCartId, imgFavouriteId, imgQuantityMinusId, imgQuantityPlusId,
          linearRelatedId, recyclerViewProdructRelatedId, recyclerViewSpecificationId, seeAllBtnId,
          shareImageId, txtDeliveryDayId, txtDescriptionId, txtDiscountPriceId, txtPriceMainId,
          txtProductPrevPriceId, txtQuantityId, txtTitleId);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example, if
    // the imgFavouriteId lookup fails, the message ends with the resource name of imgFavouriteId.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException, so a caller gets no binding at all rather than one with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
