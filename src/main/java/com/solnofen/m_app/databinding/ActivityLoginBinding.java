/*
 * Gives typed access to the login layout: a NestedScrollView root, its input fields, buttons, text
 * views and icons, and a nested binding for the included header. The inflate overloads build the
 * tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each
 * child in a fixed order and stops at the first one it cannot find. Because every lookup must
 * succeed before the constructor runs, all public fields of a returned binding are non-null and
 * stay fixed for its lifetime.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

/**
 * Holds no state beyond the final view references captured once in bind; it does nothing with the
 * views and only exposes them.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnFbId;

  @NonNull
  public final AppCompatButton btnSecureLogin;

  @NonNull
  public final AppCompatTextView downloadNowTxtId;

  @NonNull
  public final AppCompatEditText emailLoginEdtId;

  @NonNull
  public final AppCompatImageButton gPlusId;

  /**
   * Unlike the other fields, this holds a RawHeaderBinding built from the header view rather than
   * the view itself, so header children are reached through it.
   */
  @NonNull
  public final RawHeaderBinding headerId;

  @NonNull
  public final AppCompatImageView imgEmailId;

  @NonNull
  public final AppCompatImageView imgPassId;

  @NonNull
  public final LinearLayoutCompat loginLayoutId;

  @NonNull
  public final AppCompatTextView orTxtId;

  @NonNull
  public final AppCompatEditText passLoginEdtId;

  @NonNull
  public final AppCompatTextView signUpNowTxtId;

  @NonNull
  public final AppCompatImageButton twitterId;

  @NonNull
  public final AppCompatTextView txtForgetPassId;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every argument was
   * checked for null first.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnFbId, @NonNull AppCompatButton btnSecureLogin,
      @NonNull AppCompatTextView downloadNowTxtId, @NonNull AppCompatEditText emailLoginEdtId,
      @NonNull AppCompatImageButton gPlusId, @NonNull RawHeaderBinding headerId,
      @NonNull AppCompatImageView imgEmailId, @NonNull AppCompatImageView imgPassId,
      @NonNull LinearLayoutCompat loginLayoutId, @NonNull AppCompatTextView orTxtId,
      @NonNull AppCompatEditText passLoginEdtId, @NonNull AppCompatTextView signUpNowTxtId,
      @NonNull AppCompatImageButton twitterId, @NonNull AppCompatTextView txtForgetPassId) {
    this.rootView = rootView;
    this.btnFbId = btnFbId;
    this.btnSecureLogin = btnSecureLogin;
    this.downloadNowTxtId = downloadNowTxtId;
    this.emailLoginEdtId = emailLoginEdtId;
    this.gPlusId = gPlusId;
    this.headerId = headerId;
    this.imgEmailId = imgEmailId;
    this.imgPassId = imgPassId;
    this.loginLayoutId = loginLayoutId;
    this.orTxtId = orTxtId;
    this.passLoginEdtId = passLoginEdtId;
    this.signUpNowTxtId = signUpNowTxtId;
    this.twitterId = twitterId;
    this.txtForgetPassId = txtForgetPassId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params for the root, while
    // attaching happens only through the addView below; a null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so when several views are absent, only the first missing
    // one is reported; for example, if btnFbId exists but btnSecureLogin does not, id holds
    // R.id.btnSecureLogin when the break runs.
    missingId: {
      id = R.id.btnFbId;
      AppCompatImageButton btnFbId = ViewBindings.findChildViewById(rootView, id);
      if (btnFbId == null) {
        break missingId;
      }

      id = R.id.btnSecureLogin;
      AppCompatButton btnSecureLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSecureLogin == null) {
        break missingId;
      }

      id = R.id.downloadNowTxtId;
      AppCompatTextView downloadNowTxtId = ViewBindings.findChildViewById(rootView, id);
      if (downloadNowTxtId == null) {
        break missingId;
      }

      id = R.id.emailLoginEdtId;
      AppCompatEditText emailLoginEdtId = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginEdtId == null) {
        break missingId;
      }

      id = R.id.gPlusId;
      AppCompatImageButton gPlusId = ViewBindings.findChildViewById(rootView, id);
      if (gPlusId == null) {
        break missingId;
      }

      // The header is found as a plain View and only then wrapped, so a missing header is reported
      // through the same path as any other missing id.
      id = R.id.headerId;
      View headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups; if a later view is missing, it
      // is dropped along with the partial results.
      RawHeaderBinding binding_headerId = RawHeaderBinding.bind(headerId);

      id = R.id.imgEmailId;
      AppCompatImageView imgEmailId = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailId == null) {
        break missingId;
      }

      id = R.id.imgPassId;
      AppCompatImageView imgPassId = ViewBindings.findChildViewById(rootView, id);
      if (imgPassId == null) {
        break missingId;
      }

      id = R.id.loginLayoutId;
      LinearLayoutCompat loginLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutId == null) {
        break missingId;
      }

      id = R.id.orTxtId;
      AppCompatTextView orTxtId = ViewBindings.findChildViewById(rootView, id);
      if (orTxtId == null) {
        break missingId;
      }

      id = R.id.passLoginEdtId;
      AppCompatEditText passLoginEdtId = ViewBindings.findChildViewById(rootView, id);
      if (passLoginEdtId == null) {
        break missingId;
      }

      id = R.id.signUpNowTxtId;
      AppCompatTextView signUpNowTxtId = ViewBindings.findChildViewById(rootView, id);
      if (signUpNowTxtId == null) {
        break missingId;
      }

      id = R.id.twitterId;
      AppCompatImageButton twitterId = ViewBindings.findChildViewById(rootView, id);
      if (twitterId == null) {
        break missingId;
      }

      id = R.id.txtForgetPassId;
      AppCompatTextView txtForgetPassId = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassId == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top-level view to be a NestedScrollView; any other
      // root type fails here with a ClassCastException instead of the missing-view exception.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnFbId, btnSecureLogin,
          downloadNowTxtId, emailLoginEdtId, gPlusId, binding_headerId, imgEmailId, imgPassId,
          loginLayoutId, orTxtId, passLoginEdtId, signUpNowTxtId, twitterId, txtForgetPassId);
    }
    // Reached only through a break, with id still set to the id that failed, so the message names
    // that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
