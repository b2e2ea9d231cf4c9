/*
 * Gives typed access to the CID list layout: a LinearLayoutCompat root with a RecyclerView and a
 * text view. The inflate overloads inflate the layout and pass the result to bind. bind checks
 * both children in order and throws, naming the first missing one, so a returned binding always
 * has both fields set.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityMyCidListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewFavouriteId;

  @NonNull
  public final AppCompatTextView txtNotAvailableId;

  private ActivityMyCidListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewFavouriteId, @NonNull AppCompatTextView txtNotAvailableId) {
    this.rootView = rootView;
    this.recyclerViewFavouriteId = recyclerViewFavouriteId;
    this.txtNotAvailableId = txtNotAvailableId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching happens through addView below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_cid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCidListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from either lookup breaks to the throw with id left at that lookup's id; if the
    // RecyclerView is missing, txtNotAvailableId is never searched.
    missingId: {
      id = R.id.recyclerViewFavouriteId;
      RecyclerView recyclerViewFavouriteId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavouriteId == null) {
        break missingId;
      }

      id = R.id.txtNotAvailableId;
      AppCompatTextView txtNotAvailableId = ViewBindings.findChildViewById(rootView, id);
      if (txtNotAvailableId == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityMyCidListBinding((LinearLayoutCompat) rootView, recyclerViewFavouriteId,
          txtNotAvailableId);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
