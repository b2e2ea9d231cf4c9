/*
 * Binds the activity_claim_task_list layout: a LinearLayoutCompat root holding one RecyclerView
 * and four AppCompatTextView children. Both inflate overloads end in bind. bind resolves the five
 * children by id and passes them, with the cast root, to the private constructor, so a holder
 * exists only when every view was found.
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

public final class ActivityClaimTaskListBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView txtTotalAmountId;

  private ActivityClaimTaskListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewGenealogyId, @NonNull AppCompatTextView txtLeftCIDId,
      @NonNull AppCompatTextView txtMyCIDId, @NonNull AppCompatTextView txtRightCIDId,
      @NonNull AppCompatTextView txtTotalAmountId) {
    this.rootView = rootView;
    this.recyclerViewGenealogyId = recyclerViewGenealogyId;
    this.txtLeftCIDId = txtLeftCIDId;
    this.txtMyCIDId = txtMyCIDId;
    this.txtRightCIDId = txtRightCIDId;
    this.txtTotalAmountId = txtTotalAmountId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attaching is requested, so the view returned is the layout
    // root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_claim_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Example: if txtMyCIDId is absent but the views after it exist, the first two lookups
      // succeed, the exception names txtMyCIDId, and txtRightCIDId and txtTotalAmountId are never
      // looked up.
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

      id = R.id.txtTotalAmountId;
      AppCompatTextView txtTotalAmountId = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountId == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a
      // LinearLayoutCompat.
      return new ActivityClaimTaskListBinding((LinearLayoutCompat) rootView,
          recyclerViewGenealogyId, txtLeftCIDId, txtMyCIDId, txtRightCIDId, txtTotalAmountId);
    }
    // Turns the int id into its resource name so the message is readable; an id with no resource
    // entry would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
