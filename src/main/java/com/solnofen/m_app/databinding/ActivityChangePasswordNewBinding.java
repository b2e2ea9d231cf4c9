/*
 * Binds the views of the activity_change_password_new layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through an inflate
 * overload, which passes the new root to bind, or call bind on a view that is already inflated.
 * bind looks up each required child by id in a fixed order. It builds an instance only when all
 * ten are found, and otherwise throws, naming the first id that is absent. Fields never change
 * after construction, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solnofen.m_app.R;

public final class ActivityChangePasswordNewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView balanceBox;

  @NonNull
  public final AppCompatButton btnSaveId;

  @NonNull
  public final CardView cardViewBalanceId;

  @NonNull
  public final AppCompatEditText edNewPinId;

  @NonNull
  public final TextInputEditText edtOldPinId;

  @NonNull
  public final AppCompatSpinner spinnerPositionId;

  @NonNull
  public final AppCompatTextView txtPlacementPositionId;

  @NonNull
  public final AppCompatTextView txtSetEntryPositionId;

  @NonNull
  public final AppCompatTextView txtSponsorId;

  @NonNull
  public final AppCompatTextView txtTrans;

  /**
   * Private, so bind is the only way to create an instance. Every field it stores has already been
   * checked for null there.
   */
  private ActivityChangePasswordNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView balanceBox, @NonNull AppCompatButton btnSaveId,
      @NonNull CardView cardViewBalanceId, @NonNull AppCompatEditText edNewPinId,
      @NonNull TextInputEditText edtOldPinId, @NonNull AppCompatSpinner spinnerPositionId,
      @NonNull AppCompatTextView txtPlacementPositionId,
      @NonNull AppCompatTextView txtSetEntryPositionId, @NonNull AppCompatTextView txtSponsorId,
      @NonNull AppCompatTextView txtTrans) {
    this.rootView = rootView;
    this.balanceBox = balanceBox;
    this.btnSaveId = btnSaveId;
    this.cardViewBalanceId = cardViewBalanceId;
    this.edNewPinId = edNewPinId;
    this.edtOldPinId = edtOldPinId;
    this.spinnerPositionId = spinnerPositionId;
    this.txtPlacementPositionId = txtPlacementPositionId;
    this.txtSetEntryPositionId = txtSetEntryPositionId;
    this.txtSponsorId = txtSponsorId;
    this.txtTrans = txtTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root element, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to create the root's layout
    // params. The addView below then does the attaching explicitly.
    View root = inflater.inflate(R.layout.activity_change_password_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordNewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides the error message. For example, if both
      // balanceBox and txtTrans are absent, the exception names balanceBox, because the block
      // exits at the first failure.
      id = R.id.balanceBox;
      ImageView balanceBox = ViewBindings.findChildViewById(rootView, id);
      if (balanceBox == null) {
        break missingId;
      }

      id = R.id.btnSaveId;
      AppCompatButton btnSaveId = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveId == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceId;
      CardView cardViewBalanceId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceId == null) {
        break missingId;
      }

      id = R.id.edNewPinId;
      AppCompatEditText edNewPinId = ViewBindings.findChildViewById(rootView, id);
      if (edNewPinId == null) {
        break missingId;
      }

      id = R.id.edtOldPinId;
      TextInputEditText edtOldPinId = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPinId == null) {
        break missingId;
      }

      id = R.id.spinnerPositionId;
      AppCompatSpinner spinnerPositionId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPositionId == null) {
        break missingId;
      }

      id = R.id.txtPlacementPositionId;
      AppCompatTextView txtPlacementPositionId = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacementPositionId == null) {
        break missingId;
      }

      id = R.id.txtSetEntryPositionId;
      AppCompatTextView txtSetEntryPositionId = ViewBindings.findChildViewById(rootView, id);
      if (txtSetEntryPositionId == null) {
        break missingId;
      }

      id = R.id.txtSponsorId;
      AppCompatTextView txtSponsorId = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorId == null) {
        break missingId;
      }

      id = R.id.txtTrans;
      AppCompatTextView txtTrans = ViewBindings.findChildViewById(rootView, id);
      if (txtTrans == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root that is not a RelativeLayout
      // then fails with a ClassCastException rather than the missing-view error.
      return new ActivityChangePasswordNewBinding((RelativeLayout) rootView, balanceBox, btnSaveId,
          cardViewBalanceId, edNewPinId, edtOldPinId, spinnerPositionId, txtPlacementPositionId,
          txtSetEntryPositionId, txtSponsorId, txtTrans);
    }
    // getResourceName returns the full "package:type/entry" form, so the message ends in, for
    // example, "id/txtTrans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
