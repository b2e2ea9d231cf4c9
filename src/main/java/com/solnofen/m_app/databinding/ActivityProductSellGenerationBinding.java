/*
 * Holds typed references to the six views of activity_product_sell_generation under a
 * LinearLayoutCompat root. inflate builds the view tree without attaching it, adds it to the
 * parent when asked, and passes the root to bind. bind finds each view by ID in a fixed order. It
 * either returns a complete binding or throws, naming the first ID it could not find. So every
 * public field is non-null once an instance exists.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class ActivityProductSellGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewGenealogyId;

  @NonNull
  public final AppCompatSpinner spinnerCidId;

  /**
   * Filled from the ID txtLeftCID_id. txtMyCIDId and txtRightCIDId follow the same pattern, with
   * IDs ending in _id, so the field names do not match those IDs letter for letter.
   */
  @NonNull
  public final AppCompatTextView txtLeftCIDId;

  @NonNull
  public final AppCompatTextView txtMyCIDId;

  @NonNull
  public final AppCompatTextView txtRightCIDId;

  @NonNull
  public final AppCompatTextView txtTotalAmountId;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ActivityProductSellGenerationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewGenealogyId, @NonNull AppCompatSpinner spinnerCidId,
      @NonNull AppCompatTextView txtLeftCIDId, @NonNull AppCompatTextView txtMyCIDId,
      @NonNull AppCompatTextView txtRightCIDId, @NonNull AppCompatTextView txtTotalAmountId) {
    this.rootView = rootView;
    this.recyclerViewGenealogyId = recyclerViewGenealogyId;
    this.spinnerCidId = spinnerCidId;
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
  public static ActivityProductSellGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching is done with addView. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityProductSellGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_sell_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSellGenerationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.recyclerViewGenealogyId;
      RecyclerView recyclerViewGenealogyId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGenealogyId == null) {
        break missingId;
      }

      id = R.id.spinnerCidId;
      AppCompatSpinner spinnerCidId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCidId == null) {
        break missingId;
      }

      id = R.id.txtLeftCID_id;
      AppCompatTextView txtLeftCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCIDId == null) {
        break missingId;
      }

      id = R.id.txtMyCID_id;
      AppCompatTextView txtMyCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCIDId == null) {
        break missingId;
      }

      id = R.id.txtRightCID_id;
      AppCompatTextView txtRightCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtRightCIDId == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountId;
      AppCompatTextView txtTotalAmountId = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountId == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayoutCompat, otherwise it fails with ClassCastException.
      return new ActivityProductSellGenerationBinding((LinearLayoutCompat) rootView,
          recyclerViewGenealogyId, spinnerCidId, txtLeftCIDId, txtMyCIDId, txtRightCIDId,
          txtTotalAmountId);
    }
    // Builds the message from the full resource name of the ID that failed. For example, a missing
    // spinnerCidId gives a message ending in the resource name of spinnerCidId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
