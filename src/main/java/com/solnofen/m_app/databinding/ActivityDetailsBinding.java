/*
 * Binds the activity_details layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up the root's eight required children by id and passes them, with the
 * root, to the private constructor. Each field is set once there and never changes, so a binding
 * stays tied to the one tree it was built from. Callers either inflate a new tree or bind one they
 * already have, and both paths end in bind, which throws if any required child is missing.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView address1Id;

  @NonNull
  public final AppCompatImageView address2Id;

  @NonNull
  public final AppCompatTextView address3Id;

  @NonNull
  public final AppCompatTextView address4Id;

  @NonNull
  public final AppCompatTextView address5Id;

  @NonNull
  public final LinearLayoutCompat detailListContainerId;

  @NonNull
  public final AppCompatImageView productImageId;

  @NonNull
  public final RatingBar ratingId;

  private ActivityDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView address1Id, @NonNull AppCompatImageView address2Id,
      @NonNull AppCompatTextView address3Id, @NonNull AppCompatTextView address4Id,
      @NonNull AppCompatTextView address5Id, @NonNull LinearLayoutCompat detailListContainerId,
      @NonNull AppCompatImageView productImageId, @NonNull RatingBar ratingId) {
    this.rootView = rootView;
    this.address1Id = address1Id;
    this.address2Id = address2Id;
    this.address3Id = address3Id;
    this.address4Id = address4Id;
    this.address5Id = address5Id;
    this.detailListContainerId = detailListContainerId;
    this.productImageId = productImageId;
    this.ratingId = ratingId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the new tree stays detached and its root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the tree itself; a non-null parent
    // still supplies layout params for the root, and attaching is left to addView below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Children are looked up in a fixed order, so if both address1Id and ratingId are absent,
      // the exception names address1Id because the first break wins.
      id = R.id.address1Id;
      AppCompatTextView address1Id = ViewBindings.findChildViewById(rootView, id);
      if (address1Id == null) {
        break missingId;
      }

      id = R.id.address2Id;
      AppCompatImageView address2Id = ViewBindings.findChildViewById(rootView, id);
      if (address2Id == null) {
        break missingId;
      }

      id = R.id.address3Id;
      AppCompatTextView address3Id = ViewBindings.findChildViewById(rootView, id);
      if (address3Id == null) {
        break missingId;
      }

      id = R.id.address4Id;
      AppCompatTextView address4Id = ViewBindings.findChildViewById(rootView, id);
      if (address4Id == null) {
        break missingId;
      }

      id = R.id.address5Id;
      AppCompatTextView address5Id = ViewBindings.findChildViewById(rootView, id);
      if (address5Id == null) {
        break missingId;
      }

      id = R.id.detail_list_containerId;
      LinearLayoutCompat detailListContainerId = ViewBindings.findChildViewById(rootView, id);
      if (detailListContainerId == null) {
        break missingId;
      }

      id = R.id.productImageId;
      AppCompatImageView productImageId = ViewBindings.findChildViewById(rootView, id);
      if (productImageId == null) {
        break missingId;
      }

      id = R.id.ratingId;
      RatingBar ratingId = ViewBindings.findChildViewById(rootView, id);
      if (ratingId == null) {
        break missingId;
      }

      return new ActivityDetailsBinding((LinearLayoutCompat) rootView, address1Id, address2Id,
          address3Id, address4Id, address5Id, detailListContainerId, productImageId, ratingId);
    }
    // Runs only after a break; id still holds the resource id of the missing view, and
    // getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
