/*
 * Gives typed access to the manage-product layout: a LinearLayoutCompat root holding a card, two
 * icons and a relative layout. The inflate overloads build the tree and hand it to bind, which
 * resolves the four children in a fixed order. It either returns a binding with every field set or
 * throws, naming the first child it failed to find. Instances are immutable once made, and the
 * only way to get one is through bind.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityManageProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView addProductLayoutId;

  @NonNull
  public final AppCompatImageView imgicon1Id;

  @NonNull
  public final AppCompatImageView imgiconId;

  @NonNull
  public final RelativeLayout myProductLayoutId;

  private ActivityManageProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView addProductLayoutId, @NonNull AppCompatImageView imgicon1Id,
      @NonNull AppCompatImageView imgiconId, @NonNull RelativeLayout myProductLayoutId) {
    this.rootView = rootView;
    this.addProductLayoutId = addProductLayoutId;
    this.imgicon1Id = imgicon1Id;
    this.imgiconId = imgiconId;
    this.myProductLayoutId = myProductLayoutId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; the root joins it only through
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id already set to that view's id; for example, if the
    // card and imgicon1Id are found but imgiconId is not, the throw reports imgiconId.
    missingId: {
      id = R.id.addProductLayoutId;
      CardView addProductLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (addProductLayoutId == null) {
        break missingId;
      }

      id = R.id.imgicon1Id;
      AppCompatImageView imgicon1Id = ViewBindings.findChildViewById(rootView, id);
      if (imgicon1Id == null) {
        break missingId;
      }

      id = R.id.imgiconId;
      AppCompatImageView imgiconId = ViewBindings.findChildViewById(rootView, id);
      if (imgiconId == null) {
        break missingId;
      }

      id = R.id.myProductLayoutId;
      RelativeLayout myProductLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (myProductLayoutId == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayoutCompat; a different root
      // type raises ClassCastException at this point.
      return new ActivityManageProductBinding((LinearLayoutCompat) rootView, addProductLayoutId,
          imgicon1Id, imgiconId, myProductLayoutId);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
