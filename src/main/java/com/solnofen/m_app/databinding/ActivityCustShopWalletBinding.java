/*
 * Binds activity_cust_shop_wallet, whose root is a NestedScrollView, to two image views and two
 * text views. inflate builds the tree and hands its root to bind. bind finds the four children in
 * declaration order and either returns a filled holder or throws naming the first missing id.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityCustShopWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, the scrolling container of the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView support4;

  @NonNull
  public final TextView txtCurrentBalanceId;

  @NonNull
  public final TextView txtShopWalletId;

  private ActivityCustShopWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView setting, @NonNull ImageView support4,
      @NonNull TextView txtCurrentBalanceId, @NonNull TextView txtShopWalletId) {
    this.rootView = rootView;
    this.setting = setting;
    this.support4 = support4;
    this.txtCurrentBalanceId = txtCurrentBalanceId;
    this.txtShopWalletId = txtShopWalletId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustShopWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustShopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is false so the returned view is the scroll
    // view itself, which bind casts.
    View root = inflater.inflate(R.layout.activity_cust_shop_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustShopWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups go setting, support4, txtCurrentBalanceId, txtShopWalletId: if support4 and
      // txtShopWalletId are both absent, only support4 is reported.
      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.support4;
      ImageView support4 = ViewBindings.findChildViewById(rootView, id);
      if (support4 == null) {
        break missingId;
      }

      id = R.id.txtCurrentBalanceId;
      TextView txtCurrentBalanceId = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentBalanceId == null) {
        break missingId;
      }

      id = R.id.txtShopWalletId;
      TextView txtShopWalletId = ViewBindings.findChildViewById(rootView, id);
      if (txtShopWalletId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given anything other than a
      // NestedScrollView.
      return new ActivityCustShopWalletBinding((NestedScrollView) rootView, setting, support4,
          txtCurrentBalanceId, txtShopWalletId);
    }
    // id holds the lookup that broke out of the block, so the message names that child by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
