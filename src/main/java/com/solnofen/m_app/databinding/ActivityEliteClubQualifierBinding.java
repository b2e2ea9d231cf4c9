/*
 * Binds the activity_elite_club_qualifier layout, whose root is a SwipeRefreshLayout, to typed
 * final fields. bind looks up the image view, the ShimmerRecyclerView and an included layout
 * beneath the root in order, throwing on the first one absent, and wraps the included layout in
 * NoInternetBinding. The root is held twice, as rootView and as swiperefresh.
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

public final class ActivityEliteClubQualifierBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmptyBlog;

  @NonNull
  public final ShimmerRecyclerView rvBlog;

  /**
   * Same object as rootView; both are set from the one root passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final NoInternetBinding viewNoInternet;

  private ActivityEliteClubQualifierBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityEliteClubQualifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEliteClubQualifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elite_club_qualifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEliteClubQualifierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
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

      // swiperefresh is the root itself, and findChildViewById searches only descendants, so it is
      // taken by a cast instead of a lookup. The cast runs after ivEmptyBlog and rvBlog were
      // found, so a wrong root type throws ClassCastException here rather than the missing-view
      // error.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.viewNoInternet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      // Builds the nested binding from the included layout's root; it can throw for a view missing
      // inside that layout.
      NoInternetBinding viewNoInternetBinding = NoInternetBinding.bind(viewNoInternet);

      return new ActivityEliteClubQualifierBinding((SwipeRefreshLayout) rootView, ivEmptyBlog,
          rvBlog, swiperefresh, viewNoInternetBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break, with id set to the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
