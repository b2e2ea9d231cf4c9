/*
 * Binds the activity_product_list_admin layout, whose root is a SwipeRefreshLayout holding a
 * shimmer recycler list, an empty-state image and an included no-internet layout. bind looks up
 * the image and the list, reuses the root itself as the swiperefresh field, then binds the
 * included layout through NoInternetBinding before building the object. A missing view ends in a
 * NullPointerException naming its id.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView;

public final class ActivityProductListAdminBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmptyBlog;

  @NonNull
  public final ShimmerRecyclerView rvBlog;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Holds the included layout's binding rather than its root view.
   */
  @NonNull
  public final NoInternetBinding viewNoInternet;

  private ActivityProductListAdminBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivEmptyBlog, @NonNull ShimmerRecyclerView rvBlog,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull NoInternetBinding viewNoInternet) {
    this.rootView = rootView;
    this.ivEmptyBlog = ivEmptyBlog;
    this.rvBlog = rvBlog;
    this.swiperefresh = swiperefresh;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind gets the SwipeRefreshLayout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_list_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListAdminBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivEmptyBlog;
      ImageView ivEmptyBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBlog == null) {
        break missingId;
      }

      id = R.id.rvBlog;
      ShimmerRecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      // The root is not looked up by id because findChildViewById searches only descendants. If
      // the root is not a SwipeRefreshLayout, this cast throws ClassCastException before
      // viewNoInternet is even checked.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.viewNoInternet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      // NoInternetBinding.bind can still throw for views missing inside the included layout, after
      // this layout's own views were all found.
      NoInternetBinding binding_viewNoInternet = NoInternetBinding.bind(viewNoInternet);

      return new ActivityProductListAdminBinding((SwipeRefreshLayout) rootView, ivEmptyBlog, rvBlog,
          swiperefresh, binding_viewNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
