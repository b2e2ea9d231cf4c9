/*
 * Holds typed references to the root layout and four child views of one inflated layout, so
 * callers read fields instead of repeating id lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id in a fixed order and either returns a fully
 * filled binding or throws, naming the first child it did not find. Every field is final and set
 * once in the private constructor, so a binding exists only when all four views were found.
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

public final class ActivityUpperLeftMostCidBinding implements ViewBinding {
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

  private ActivityUpperLeftMostCidBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityUpperLeftMostCidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent layout params and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpperLeftMostCidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent, which
    // is the view bind needs; attaching is then done separately through addView.
    View root = inflater.inflate(R.layout.activity_upper_left_most_cid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpperLeftMostCidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id as the id
    // that failed; for example, if txtMyCIDId is absent, the first two lookups succeed and id ends
    // as R.id.txtMyCIDId.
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

      // The cast expects the layout's root element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityUpperLeftMostCidBinding((LinearLayoutCompat) rootView,
          recyclerViewGenealogyId, txtLeftCIDId, txtMyCIDId, txtRightCIDId);
    }
    // Reached only after a failed lookup; it turns the numeric id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
