/*
 * Binds the activity_ecommerce layout, whose root is a RelativeLayout, to seventeen typed fields.
 * bind walks the children in declaration order. It takes plain views as they are and wraps three
 * included sub-layouts in RawSearchBarBinding, RawBannerBinding and NoInternetBinding. The private
 * constructor, which stores each reference once, is called only when every lookup succeeds; the
 * first missing view stops the walk and is reported by name. The inflate overloads only create the
 * tree and then delegate to bind, so both entry points share the same checks.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;
import com.solnofen.m_app.view.scrollViewPager.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityEcommerceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeAllBestSellingId;

  @NonNull
  public final AppCompatButton btnSeeAllNewArrivalId;

  /**
   * header and headerId are two separate includes with different binding types: header holds a
   * RawSearchBarBinding and headerId a RawBannerBinding.
   */
  @NonNull
  public final RawSearchBarBinding header;

  @NonNull
  public final RawBannerBinding headerId;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayoutCompat linearBestSellingLayoutId;

  @NonNull
  public final LinearLayoutCompat linearNewArrivalId;

  @NonNull
  public final LinearLayoutCompat mainLayoutId;

  @NonNull
  public final RecyclerView recyclerViewBestSellingId;

  @NonNull
  public final RecyclerView recyclerViewNewArrivalId;

  @NonNull
  public final RecyclerView recyclerviewCategoryId;

  @NonNull
  public final RecyclerView recyclerviewHomeDataSaleId;

  @NonNull
  public final AutoScrollViewPager scrollPager;

  @NonNull
  public final SwipeRefreshLayout swipeContainerId;

  @NonNull
  public final TextView title1;

  /**
   * A nested binding for an included layout; its views are reached through this field's own
   * members, not directly on this class.
   */
  @NonNull
  public final NoInternetBinding viewNoInternet;

  /**
   * Private so that instances come only from bind, which ensures each argument was found in the
   * tree; the parameter order must match the call at the end of bind.
   */
  private ActivityEcommerceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSeeAllBestSellingId,
      @NonNull AppCompatButton btnSeeAllNewArrivalId, @NonNull RawSearchBarBinding header,
      @NonNull RawBannerBinding headerId, @NonNull AppCompatImageView imageView,
      @NonNull CirclePageIndicator indicator,
      @NonNull LinearLayoutCompat linearBestSellingLayoutId,
      @NonNull LinearLayoutCompat linearNewArrivalId, @NonNull LinearLayoutCompat mainLayoutId,
      @NonNull RecyclerView recyclerViewBestSellingId,
      @NonNull RecyclerView recyclerViewNewArrivalId, @NonNull RecyclerView recyclerviewCategoryId,
      @NonNull RecyclerView recyclerviewHomeDataSaleId, @NonNull AutoScrollViewPager scrollPager,
      @NonNull SwipeRefreshLayout swipeContainerId, @NonNull TextView title1,
      @NonNull NoInternetBinding viewNoInternet) {
    this.rootView = rootView;
    this.btnSeeAllBestSellingId = btnSeeAllBestSellingId;
    this.btnSeeAllNewArrivalId = btnSeeAllNewArrivalId;
    this.header = header;
    this.headerId = headerId;
    this.imageView = imageView;
    this.indicator = indicator;
    this.linearBestSellingLayoutId = linearBestSellingLayoutId;
    this.linearNewArrivalId = linearNewArrivalId;
    this.mainLayoutId = mainLayoutId;
    this.recyclerViewBestSellingId = recyclerViewBestSellingId;
    this.recyclerViewNewArrivalId = recyclerViewNewArrivalId;
    this.recyclerviewCategoryId = recyclerviewCategoryId;
    this.recyclerviewHomeDataSaleId = recyclerviewHomeDataSaleId;
    this.scrollPager = scrollPager;
    this.swipeContainerId = swipeContainerId;
    this.title1 = title1;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and the caller must
    // attach the tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens through addView only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcommerceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_see_all_best_selling_id;
      AppCompatButton btnSeeAllBestSellingId = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllBestSellingId == null) {
        break missingId;
      }

      id = R.id.btn_see_all_new_arrival_id;
      AppCompatButton btnSeeAllNewArrivalId = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllNewArrivalId == null) {
        break missingId;
      }

      // For an include, the lookup returns the included layout's root, which is passed to the
      // nested bind. That call throws on its own missing views before the remaining lookups here
      // run, so the error then names an id inside the included layout.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      RawSearchBarBinding binding_header = RawSearchBarBinding.bind(header);

      id = R.id.headerId;
      View headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }
      RawBannerBinding binding_headerId = RawBannerBinding.bind(headerId);

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearBestSellingLayoutId;
      LinearLayoutCompat linearBestSellingLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (linearBestSellingLayoutId == null) {
        break missingId;
      }

      id = R.id.linearNewArrivalId;
      LinearLayoutCompat linearNewArrivalId = ViewBindings.findChildViewById(rootView, id);
      if (linearNewArrivalId == null) {
        break missingId;
      }

      id = R.id.mainLayoutId;
      LinearLayoutCompat mainLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutId == null) {
        break missingId;
      }

      id = R.id.recyclerViewBestSellingId;
      RecyclerView recyclerViewBestSellingId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBestSellingId == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewArrivalId;
      RecyclerView recyclerViewNewArrivalId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewArrivalId == null) {
        break missingId;
      }

      id = R.id.recyclerview_categoryId;
      RecyclerView recyclerviewCategoryId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCategoryId == null) {
        break missingId;
      }

      id = R.id.recyclerviewHomeDataSaleId;
      RecyclerView recyclerviewHomeDataSaleId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHomeDataSaleId == null) {
        break missingId;
      }

      // Custom widgets such as AutoScrollViewPager here and CirclePageIndicator above go through
      // the same lookup. The generic result is cast to the declared type, so a view with this id
      // but of another class fails with a ClassCastException.
      id = R.id.scroll_pager;
      AutoScrollViewPager scrollPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollPager == null) {
        break missingId;
      }

      id = R.id.swipeContainerId;
      SwipeRefreshLayout swipeContainerId = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerId == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.viewNoInternet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_viewNoInternet = NoInternetBinding.bind(viewNoInternet);

      // Reached only when all seventeen lookups have succeeded; for header, headerId and
      // viewNoInternet the nested bindings are passed, not their root views.
      return new ActivityEcommerceBinding((RelativeLayout) rootView, btnSeeAllBestSellingId,
          btnSeeAllNewArrivalId, binding_header, binding_headerId, imageView, indicator,
          linearBestSellingLayoutId, linearNewArrivalId, mainLayoutId, recyclerViewBestSellingId,
          recyclerViewNewArrivalId, recyclerviewCategoryId, recyclerviewHomeDataSaleId, scrollPager,
          swipeContainerId, title1, binding_viewNoInternet);
    }
    // id is left at the first missing view. For example, if swipeContainerId is missing while all
    // earlier views exist, the message ends with the full resource name of swipeContainerId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
