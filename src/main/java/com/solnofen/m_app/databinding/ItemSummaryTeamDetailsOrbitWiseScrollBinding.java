/*
 * Provides typed fields for the item_summary_team_details_orbit_wise_scroll layout: a LinearLayout
 * root and six TextViews. inflate loads the layout without attaching it, adds it to parent when
 * attachToParent is set, and then calls bind. bind resolves txtCidId, txtDIdId, txtNameId,
 * txtOrbitId, txtSLId and txtTeamId in that order. It constructs the binding only if all six
 * resolve; the first failure throws a NullPointerException that carries that id's resource name.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

/**
 * Final with a private constructor, so bind is the only place an instance is made.
 */
public final class ItemSummaryTeamDetailsOrbitWiseScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCidId;

  @NonNull
  public final TextView txtDIdId;

  @NonNull
  public final TextView txtNameId;

  @NonNull
  public final TextView txtOrbitId;

  @NonNull
  public final TextView txtSLId;

  @NonNull
  public final TextView txtTeamId;

  private ItemSummaryTeamDetailsOrbitWiseScrollBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCidId, @NonNull TextView txtDIdId, @NonNull TextView txtNameId,
      @NonNull TextView txtOrbitId, @NonNull TextView txtSLId, @NonNull TextView txtTeamId) {
    this.rootView = rootView;
    this.txtCidId = txtCidId;
    this.txtDIdId = txtDIdId;
    this.txtNameId = txtNameId;
    this.txtOrbitId = txtOrbitId;
    this.txtSLId = txtSLId;
    this.txtTeamId = txtTeamId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryTeamDetailsOrbitWiseScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryTeamDetailsOrbitWiseScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only shapes layout params; the manual addView that
    // follows throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_summary_team_details_orbit_wise_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryTeamDetailsOrbitWiseScrollBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which becomes the reported id if a lookup fails.
    int id;
    // A null from any lookup leaves the block early; for example, a missing txtOrbitId skips the
    // remaining lookups and the return.
    missingId: {
      id = R.id.txtCidId;
      TextView txtCidId = ViewBindings.findChildViewById(rootView, id);
      if (txtCidId == null) {
        break missingId;
      }

      id = R.id.txtDIdId;
      TextView txtDIdId = ViewBindings.findChildViewById(rootView, id);
      if (txtDIdId == null) {
        break missingId;
      }

      id = R.id.txtNameId;
      TextView txtNameId = ViewBindings.findChildViewById(rootView, id);
      if (txtNameId == null) {
        break missingId;
      }

      id = R.id.txtOrbitId;
      TextView txtOrbitId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrbitId == null) {
        break missingId;
      }

      id = R.id.txtSLId;
      TextView txtSLId = ViewBindings.findChildViewById(rootView, id);
      if (txtSLId == null) {
        break missingId;
      }

      id = R.id.txtTeamId;
      TextView txtTeamId = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamId == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout.
      return new ItemSummaryTeamDetailsOrbitWiseScrollBinding((LinearLayout) rootView, txtCidId,
          txtDIdId, txtNameId, txtOrbitId, txtSLId, txtTeamId);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
