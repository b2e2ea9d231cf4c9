/*
 * Exposes the views of R.layout.fragment_account as public final fields: two AppCompatImageView,
 * three RelativeLayout containers and thirteen AppCompatTextView entries, among them the user name
 * and email texts. Static factories either inflate the layout or wrap a view already inflated from
 * it. All of them are routed to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_account, so the runtime creates the concrete subclass that fills these
 * eighteen fields through the protected constructor.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.fragment_account.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgEditId;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The three RelativeLayout fields sit between the image and text fields in alphabetical order,
   * which is also the order the constructor takes them in.
   */
  @NonNull
  public final RelativeLayout layoutAddMoreCenterId;

  @NonNull
  public final RelativeLayout layoutUpgradeProfileId;

  @NonNull
  public final RelativeLayout termCondLayoutId;

  @NonNull
  public final AppCompatTextView txtAddMoreCenterId;

  @NonNull
  public final AppCompatTextView txtFavouriteId;

  @NonNull
  public final AppCompatTextView txtHelpCenterId;

  @NonNull
  public final AppCompatTextView txtLogoutId;

  @NonNull
  public final AppCompatTextView txtMyOfferId;

  @NonNull
  public final AppCompatTextView txtMyOrderId;

  @NonNull
  public final AppCompatTextView txtMyWalletId;

  @NonNull
  public final AppCompatTextView txtOrderTrackId;

  @NonNull
  public final AppCompatTextView txtSettingsId;

  @NonNull
  public final AppCompatTextView txtTermCondId;

  @NonNull
  public final AppCompatTextView txtUpgradeProfileId;

  @NonNull
  public final AppCompatTextView txtUserEmailId;

  @NonNull
  public final AppCompatTextView txtUserNameId;

  /**
   * Takes eighteen views in alphabetical field order and stores them as given. The subclass must
   * cast its slots in exactly this order: many neighbours share the AppCompatTextView type, so a
   * swap would compile but bind the wrong view.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgEditId,
      AppCompatImageView ivImage,
      RelativeLayout layoutAddMoreCenterId,
      RelativeLayout layoutUpgradeProfileId,
      RelativeLayout termCondLayoutId,
      AppCompatTextView txtAddMoreCenterId,
      AppCompatTextView txtFavouriteId,
      AppCompatTextView txtHelpCenterId,
      AppCompatTextView txtLogoutId,
      AppCompatTextView txtMyOfferId,
      AppCompatTextView txtMyOrderId,
      AppCompatTextView txtMyWalletId,
      AppCompatTextView txtOrderTrackId,
      AppCompatTextView txtSettingsId,
      AppCompatTextView txtTermCondId,
      AppCompatTextView txtUpgradeProfileId,
      AppCompatTextView txtUserEmailId,
      AppCompatTextView txtUserNameId) {
    // The local field count from the subclass tells the base class how many observed fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditId = imgEditId;
    this.ivImage = ivImage;
    this.layoutAddMoreCenterId = layoutAddMoreCenterId;
    this.layoutUpgradeProfileId = layoutUpgradeProfileId;
    this.termCondLayoutId = termCondLayoutId;
    this.txtAddMoreCenterId = txtAddMoreCenterId;
    this.txtFavouriteId = txtFavouriteId;
    this.txtHelpCenterId = txtHelpCenterId;
    this.txtLogoutId = txtLogoutId;
    this.txtMyOfferId = txtMyOfferId;
    this.txtMyOrderId = txtMyOrderId;
    this.txtMyWalletId = txtMyWalletId;
    this.txtOrderTrackId = txtOrderTrackId;
    this.txtSettingsId = txtSettingsId;
    this.txtTermCondId = txtTermCondId;
    this.txtUpgradeProfileId = txtUpgradeProfileId;
    this.txtUserEmailId = txtUserEmailId;
    this.txtUserNameId = txtUserNameId;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set, and keeps the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_account, since the runtime chooses the binding
    // class by this layout id before the cast.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
