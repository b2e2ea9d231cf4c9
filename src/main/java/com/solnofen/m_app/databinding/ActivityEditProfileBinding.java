/*
 * Exposes the views of the activity_edit_profile layout, whose root is a ScrollView, as typed
 * final fields: edit texts, their RelativeLayout containers, a checkbox, a button and an included
 * layout. Inflating builds the tree, and bind looks up every required id beneath the root in a
 * fixed order, throwing a NullPointerException that names the first absent id. Only after all
 * lookups succeed does the private constructor store the results. The included pbUpdateProfile
 * layout is bound through DialogProgressbarBinding and held as that binding.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Stored as ScrollView because bind casts the root to that type before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText cPasswordEdtId;

  /**
   * An android.widget.CheckBox rather than an AppCompat type; the widget in the layout must be
   * assignable to it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox cbChangePasswordId;

  @NonNull
  public final AppCompatTextView deativeTxtId;

  @NonNull
  public final AppCompatEditText edtAddressId;

  @NonNull
  public final AppCompatEditText edtPhoneId;

  @NonNull
  public final AppCompatEditText emailEdtId;

  @NonNull
  public final AppCompatEditText firstNameEdtId;

  @NonNull
  public final AppCompatEditText lastNameEdtId;

  @NonNull
  public final LinearLayoutCompat linearChangePassword;

  /**
   * Each RelativeLayout and each AppCompatEditText is found by its own id, so removing either kind
   * from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout ltAddressId;

  @NonNull
  public final RelativeLayout ltEmailId;

  @NonNull
  public final RelativeLayout ltFirstNameId;

  @NonNull
  public final RelativeLayout ltLastNameId;

  @NonNull
  public final RelativeLayout ltPhoneId;

  @NonNull
  public final LinearLayoutCompat ltPicId;

  @NonNull
  public final AppCompatEditText newPasswordEdtId;

  @NonNull
  public final AppCompatEditText oldPasswordEdtId;

  /**
   * A nested binding for an included layout; its views are reached through this field, and
   * DialogProgressbarBinding.bind must succeed for this binding to exist.
   */
  @NonNull
  public final DialogProgressbarBinding pbUpdateProfile;

  @NonNull
  public final AppCompatButton submitProBtnId;

  /**
   * Called only from bind after every argument was checked, so each field stays non-null for the
   * binding's lifetime.
   */
  private ActivityEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText cPasswordEdtId, @NonNull CheckBox cbChangePasswordId,
      @NonNull AppCompatTextView deativeTxtId, @NonNull AppCompatEditText edtAddressId,
      @NonNull AppCompatEditText edtPhoneId, @NonNull AppCompatEditText emailEdtId,
      @NonNull AppCompatEditText firstNameEdtId, @NonNull AppCompatEditText lastNameEdtId,
      @NonNull LinearLayoutCompat linearChangePassword, @NonNull RelativeLayout ltAddressId,
      @NonNull RelativeLayout ltEmailId, @NonNull RelativeLayout ltFirstNameId,
      @NonNull RelativeLayout ltLastNameId, @NonNull RelativeLayout ltPhoneId,
      @NonNull LinearLayoutCompat ltPicId, @NonNull AppCompatEditText newPasswordEdtId,
      @NonNull AppCompatEditText oldPasswordEdtId,
      @NonNull DialogProgressbarBinding pbUpdateProfile, @NonNull AppCompatButton submitProBtnId) {
    this.rootView = rootView;
    this.cPasswordEdtId = cPasswordEdtId;
    this.cbChangePasswordId = cbChangePasswordId;
    this.deativeTxtId = deativeTxtId;
    this.edtAddressId = edtAddressId;
    this.edtPhoneId = edtPhoneId;
    this.emailEdtId = emailEdtId;
    this.firstNameEdtId = firstNameEdtId;
    this.lastNameEdtId = lastNameEdtId;
    this.linearChangePassword = linearChangePassword;
    this.ltAddressId = ltAddressId;
    this.ltEmailId = ltEmailId;
    this.ltFirstNameId = ltFirstNameId;
    this.ltLastNameId = ltLastNameId;
    this.ltPhoneId = ltPhoneId;
    this.ltPicId = ltPicId;
    this.newPasswordEdtId = newPasswordEdtId;
    this.oldPasswordEdtId = oldPasswordEdtId;
    this.pbUpdateProfile = pbUpdateProfile;
    this.submitProBtnId = submitProBtnId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and its own layout_* attributes
    // get no parent LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted; the parent is used only to create
    // LayoutParams, and addView below does the attaching. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is attached before bind, a missing view leaves it added to parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // id is updated before every search, which keeps it equal to the one lookup that returned null
    // at the point of any break.
    missingId: {
      id = R.id.cPasswordEdtId;
      AppCompatEditText cPasswordEdtId = ViewBindings.findChildViewById(rootView, id);
      if (cPasswordEdtId == null) {
        // Worked case: if cPasswordEdtId is absent, the first lookup breaks at once, no other id
        // is searched, and the message names that id even if later views are also missing.
        break missingId;
      }

      id = R.id.cbChangePasswordId;
      CheckBox cbChangePasswordId = ViewBindings.findChildViewById(rootView, id);
      if (cbChangePasswordId == null) {
        break missingId;
      }

      id = R.id.deativeTxtId;
      AppCompatTextView deativeTxtId = ViewBindings.findChildViewById(rootView, id);
      if (deativeTxtId == null) {
        break missingId;
      }

      id = R.id.edtAddressId;
      AppCompatEditText edtAddressId = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressId == null) {
        break missingId;
      }

      id = R.id.edtPhoneId;
      AppCompatEditText edtPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneId == null) {
        break missingId;
      }

      id = R.id.emailEdtId;
      AppCompatEditText emailEdtId = ViewBindings.findChildViewById(rootView, id);
      if (emailEdtId == null) {
        break missingId;
      }

      id = R.id.firstNameEdtId;
      AppCompatEditText firstNameEdtId = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdtId == null) {
        break missingId;
      }

      id = R.id.lastNameEdtId;
      AppCompatEditText lastNameEdtId = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdtId == null) {
        break missingId;
      }

      id = R.id.linearChangePassword;
      LinearLayoutCompat linearChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (linearChangePassword == null) {
        break missingId;
      }

      id = R.id.ltAddressId;
      RelativeLayout ltAddressId = ViewBindings.findChildViewById(rootView, id);
      if (ltAddressId == null) {
        break missingId;
      }

      id = R.id.ltEmailId;
      RelativeLayout ltEmailId = ViewBindings.findChildViewById(rootView, id);
      if (ltEmailId == null) {
        break missingId;
      }

      id = R.id.ltFirstNameId;
      RelativeLayout ltFirstNameId = ViewBindings.findChildViewById(rootView, id);
      if (ltFirstNameId == null) {
        break missingId;
      }

      id = R.id.ltLastNameId;
      RelativeLayout ltLastNameId = ViewBindings.findChildViewById(rootView, id);
      if (ltLastNameId == null) {
        break missingId;
      }

      id = R.id.ltPhoneId;
      RelativeLayout ltPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (ltPhoneId == null) {
        break missingId;
      }

      id = R.id.ltPicId;
      LinearLayoutCompat ltPicId = ViewBindings.findChildViewById(rootView, id);
      if (ltPicId == null) {
        break missingId;
      }

      id = R.id.newPasswordEdtId;
      AppCompatEditText newPasswordEdtId = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdtId == null) {
        break missingId;
      }

      id = R.id.oldPasswordEdtId;
      AppCompatEditText oldPasswordEdtId = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEdtId == null) {
        break missingId;
      }

      id = R.id.pbUpdateProfile;
      // The included layout's root is found as a plain View, since only its id is known at this
      // level; the typed binding is built from it next.
      View pbUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProfile == null) {
        break missingId;
      }
      // May throw for a missing view inside the included layout, after the views above were found
      // and before submitProBtnId is searched.
      DialogProgressbarBinding pbUpdateProfileBinding = DialogProgressbarBinding.bind(pbUpdateProfile);

      id = R.id.submitProBtnId;
      AppCompatButton submitProBtnId = ViewBindings.findChildViewById(rootView, id);
      if (submitProBtnId == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityEditProfileBinding((ScrollView) rootView, cPasswordEdtId,
          cbChangePasswordId, deativeTxtId, edtAddressId, edtPhoneId, emailEdtId, firstNameEdtId,
          lastNameEdtId, linearChangePassword, ltAddressId, ltEmailId, ltFirstNameId, ltLastNameId,
          ltPhoneId, ltPicId, newPasswordEdtId, oldPasswordEdtId, pbUpdateProfileBinding,
          submitProBtnId);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; an id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this is the single failure path and bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
