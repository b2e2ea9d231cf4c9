/*
 * Binds the views of the activity_trans_balance layout to typed fields, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or hands an already inflated view to bind directly.
 * bind looks up each of the nine required child views, stops at the first one that is absent and
 * throws, and otherwise builds one instance whose final fields and getRoot expose those views. The
 * layout's outermost view must be a RelativeLayout.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solnofen.m_app.R;

public final class ActivityTransBalanceBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out only through getRoot; bind fills it
   * by casting the view it was given rather than by an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSecureSendId;

  @NonNull
  public final CardView cardViewBalanceId;

  @NonNull
  public final TextInputEditText edtAmountId;

  @NonNull
  public final TextInputEditText edtFromAccId;

  @NonNull
  public final TextInputEditText edtReceiverAccNoId;

  @NonNull
  public final AppCompatTextView txtBalanceId;

  @NonNull
  public final AppCompatTextView txtFromAccId;

  @NonNull
  public final AppCompatTextView txtToAccId;

  @NonNull
  public final AppCompatTextView txtTrans;

  /**
   * Private, so instances come only from bind, after every view has been found; each argument is
   * stored as given.
   */
  private ActivityTransBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSecureSendId, @NonNull CardView cardViewBalanceId,
      @NonNull TextInputEditText edtAmountId, @NonNull TextInputEditText edtFromAccId,
      @NonNull TextInputEditText edtReceiverAccNoId, @NonNull AppCompatTextView txtBalanceId,
      @NonNull AppCompatTextView txtFromAccId, @NonNull AppCompatTextView txtToAccId,
      @NonNull AppCompatTextView txtTrans) {
    this.rootView = rootView;
    this.btnSecureSendId = btnSecureSendId;
    this.cardViewBalanceId = cardViewBalanceId;
    this.edtAmountId = edtAmountId;
    this.edtFromAccId = edtFromAccId;
    this.edtReceiverAccNoId = edtReceiverAccNoId;
    this.txtBalanceId = txtBalanceId;
    this.txtFromAccId = txtFromAccId;
    this.txtToAccId = txtToAccId;
    this.txtTrans = txtTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; this is the view to place on screen, since
    // the fields are all its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityTransBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent layout params to apply to, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent; a non-null parent is still used to build the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_trans_balance, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransBalanceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the throw, so the constructor runs
    // only when all nine lookups succeed. Lookups run in the order written: if both edtAmountId
    // and txtTrans are missing, edtAmountId is the one reported.
    missingId: {
      id = R.id.btnSecureSendId;
      AppCompatButton btnSecureSendId = ViewBindings.findChildViewById(rootView, id);
      if (btnSecureSendId == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceId;
      CardView cardViewBalanceId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceId == null) {
        break missingId;
      }

      id = R.id.edtAmountId;
      TextInputEditText edtAmountId = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountId == null) {
        break missingId;
      }

      id = R.id.edtFromAccId;
      TextInputEditText edtFromAccId = ViewBindings.findChildViewById(rootView, id);
      if (edtFromAccId == null) {
        break missingId;
      }

      id = R.id.edtReceiverAccNoId;
      TextInputEditText edtReceiverAccNoId = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverAccNoId == null) {
        break missingId;
      }

      id = R.id.txtBalanceId;
      AppCompatTextView txtBalanceId = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceId == null) {
        break missingId;
      }

      id = R.id.txtFromAccId;
      AppCompatTextView txtFromAccId = ViewBindings.findChildViewById(rootView, id);
      if (txtFromAccId == null) {
        break missingId;
      }

      id = R.id.txtToAccId;
      AppCompatTextView txtToAccId = ViewBindings.findChildViewById(rootView, id);
      if (txtToAccId == null) {
        break missingId;
      }

      id = R.id.txtTrans;
      AppCompatTextView txtTrans = ViewBindings.findChildViewById(rootView, id);
      if (txtTrans == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all nine children were found.
      return new ActivityTransBalanceBinding((RelativeLayout) rootView, btnSecureSendId,
          cardViewBalanceId, edtAmountId, edtFromAccId, edtReceiverAccNoId, txtBalanceId,
          txtFromAccId, txtToAccId, txtTrans);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example
    // "com.solnofen.m_app:id/txtTrans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
