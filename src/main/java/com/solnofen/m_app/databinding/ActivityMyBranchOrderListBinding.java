/*
 * Gives typed access to the branch-order list layout: a LinearLayoutCompat root holding a
 * RecyclerView and three text views. The inflate overloads create the tree and delegate to bind,
 * which finds each child in order and builds the binding only after all four are found. A missing
 * child stops the lookups at once and is reported by its resource name in a NullPointerException.
 * The fields are final and non-null, so the binding never changes after creation.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityMyBranchOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewGenealogyId;

  @NonNull
  public final AppCompatTextView txtLeftCIDId;

  @NonNull
  public final AppCompatTextView txtMyCIDId;

  @NonNull
  public final AppCompatTextView txtRightCIDId;

  private ActivityMyBranchOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewGenealogyId, @NonNull AppCompatTextView txtLeftCIDId,
      @NonNull AppCompatTextView txtMyCIDId, @NonNull AppCompatTextView txtRightCIDId) {
    this.rootView = rootView;
    this.recyclerViewGenealogyId = recyclerViewGenealogyId;
    this.txtLeftCIDId = txtLeftCIDId;
    this.txtMyCIDId = txtMyCIDId;
    this.txtRightCIDId = txtRightCIDId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBranchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBranchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the root layout params fitted to that
    // parent, while leaving attachment to the conditional addView below.
    View root = inflater.inflate(R.layout.activity_my_branch_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBranchOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When a lookup returns null, break skips the remaining lookups and the return, so control
    // reaches the throw with id naming the missing view; with the RecyclerView and txtLeftCIDId
    // present but txtMyCIDId absent, the error names txtMyCIDId.
    missingId: {
      id = R.id.recyclerViewGenealogyId;
      RecyclerView recyclerViewGenealogyId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGenealogyId == null) {
        break missingId;
      }

      id = R.id.txtLeftCIDId;
      AppCompatTextView txtLeftCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCIDId == null) {
        break missingId;
      }

      id = R.id.txtMyCIDId;
      AppCompatTextView txtMyCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCIDId == null) {
        break missingId;
      }

      id = R.id.txtRightCIDId;
      AppCompatTextView txtRightCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtRightCIDId == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; otherwise
      // ClassCastException is thrown after all child lookups have already passed.
      return new ActivityMyBranchOrderListBinding((LinearLayoutCompat) rootView,
          recyclerViewGenealogyId, txtLeftCIDId, txtMyCIDId, txtRightCIDId);
    }
    // Runs only after a break, since the found path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
