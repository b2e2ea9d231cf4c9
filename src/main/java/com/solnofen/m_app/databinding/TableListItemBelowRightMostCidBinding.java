/*
 * Binds the table_list_item_below_right_most_cid layout, a LinearLayoutCompat row holding seven
 * text views, txtAutoCIDId through txtSponsorCidId. inflate builds the row and passes its root to
 * bind, which resolves every text view by id and only then constructs the binding; the first id
 * not found raises a NullPointerException carrying its resource name.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

/**
 * Each public field is final and set once in the private constructor, which only bind calls, so a
 * binding holds all seven views.
 */
public final class TableListItemBelowRightMostCidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtAutoCIDId;

  @NonNull
  public final AppCompatTextView txtContactNoId;

  @NonNull
  public final AppCompatTextView txtDidId;

  @NonNull
  public final AppCompatTextView txtFirstNameId;

  @NonNull
  public final AppCompatTextView txtLastNameId;

  @NonNull
  public final AppCompatTextView txtSlNoId;

  @NonNull
  public final AppCompatTextView txtSponsorCidId;

  private TableListItemBelowRightMostCidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtAutoCIDId, @NonNull AppCompatTextView txtContactNoId,
      @NonNull AppCompatTextView txtDidId, @NonNull AppCompatTextView txtFirstNameId,
      @NonNull AppCompatTextView txtLastNameId, @NonNull AppCompatTextView txtSlNoId,
      @NonNull AppCompatTextView txtSponsorCidId) {
    this.rootView = rootView;
    this.txtAutoCIDId = txtAutoCIDId;
    this.txtContactNoId = txtContactNoId;
    this.txtDidId = txtDidId;
    this.txtFirstNameId = txtFirstNameId;
    this.txtLastNameId = txtLastNameId;
    this.txtSlNoId = txtSlNoId;
    this.txtSponsorCidId = txtSponsorCidId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TableListItemBelowRightMostCidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableListItemBelowRightMostCidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.table_list_item_below_right_most_cid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableListItemBelowRightMostCidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, and id holds that failing id when
    // control leaves the block. For instance, if both txtDidId and txtSlNoId are absent, only
    // txtDidId is reported, because the third lookup breaks out before the sixth runs.
    missingId: {
      id = R.id.txtAutoCIDId;
      AppCompatTextView txtAutoCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoCIDId == null) {
        break missingId;
      }

      id = R.id.txtContactNoId;
      AppCompatTextView txtContactNoId = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNoId == null) {
        break missingId;
      }

      id = R.id.txtDidId;
      AppCompatTextView txtDidId = ViewBindings.findChildViewById(rootView, id);
      if (txtDidId == null) {
        break missingId;
      }

      id = R.id.txtFirstNameId;
      AppCompatTextView txtFirstNameId = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstNameId == null) {
        break missingId;
      }

      id = R.id.txtLastNameId;
      AppCompatTextView txtLastNameId = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameId == null) {
        break missingId;
      }

      id = R.id.txtSlNoId;
      AppCompatTextView txtSlNoId = ViewBindings.findChildViewById(rootView, id);
      if (txtSlNoId == null) {
        break missingId;
      }

      id = R.id.txtSponsorCidId;
      AppCompatTextView txtSponsorCidId = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorCidId == null) {
        break missingId;
      }

      // The root type is first checked here: a root of any other type throws ClassCastException
      // even after all seven lookups succeeded.
      return new TableListItemBelowRightMostCidBinding((LinearLayoutCompat) rootView, txtAutoCIDId,
          txtContactNoId, txtDidId, txtFirstNameId, txtLastNameId, txtSlNoId, txtSponsorCidId);
    }
    // getResourceName turns the int id into its resource name, so the message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
