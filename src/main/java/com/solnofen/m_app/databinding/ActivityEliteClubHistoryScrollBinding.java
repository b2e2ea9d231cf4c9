/*
 * Binds the activity_elite_club_history_scroll layout, a LinearLayout root with two TextViews and
 * a RecyclerView beneath it, to typed final fields. inflate builds the tree, and bind looks up
 * each id beneath the root in a fixed order, throwing on the first one missing; otherwise the
 * private constructor stores all three.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityEliteClubHistoryScrollBinding implements ViewBinding {
  /**
   * Cast from the passed root in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataFund;

  @NonNull
  public final RecyclerView rvEliteClubHistoryRecycler;

  @NonNull
  public final TextView txtGrandTotalPointId;

  private ActivityEliteClubHistoryScrollBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataFund, @NonNull RecyclerView rvEliteClubHistoryRecycler,
      @NonNull TextView txtGrandTotalPointId) {
    this.rootView = rootView;
    this.noDataFund = noDataFund;
    this.rvEliteClubHistoryRecycler = rvEliteClubHistoryRecycler;
    this.txtGrandTotalPointId = txtGrandTotalPointId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEliteClubHistoryScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEliteClubHistoryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_elite_club_history_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEliteClubHistoryScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // Field names are camel-cased from the ids, for example no_data_fund becomes noDataFund and
      // rv_elite_club_history_recycler becomes rvEliteClubHistoryRecycler.
      id = R.id.no_data_fund;
      TextView noDataFund = ViewBindings.findChildViewById(rootView, id);
      if (noDataFund == null) {
        break missingId;
      }

      id = R.id.rv_elite_club_history_recycler;
      RecyclerView rvEliteClubHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvEliteClubHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.txtGrandTotalPointId;
      TextView txtGrandTotalPointId = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotalPointId == null) {
        break missingId;
      }

      return new ActivityEliteClubHistoryScrollBinding((LinearLayout) rootView, noDataFund,
          rvEliteClubHistoryRecycler, txtGrandTotalPointId);
    }
    // id holds the lookup that broke out, so the message names the first absent view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
