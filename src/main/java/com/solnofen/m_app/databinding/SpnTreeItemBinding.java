/*
 * Binds the spn_tree_item layout: a CardView root with one text view, txtSponsorCIDId. inflate
 * creates the tree and calls bind, which finds that child by id and wraps both views; if the child
 * is missing, bind throws a NullPointerException naming its resource id.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

public final class SpnTreeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtSponsorCIDId;

  private SpnTreeItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView txtSponsorCIDId) {
    this.rootView = rootView;
    this.txtSponsorCIDId = txtSponsorCIDId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpnTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpnTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens afterwards via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.spn_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpnTreeItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes a null result to the shared error path
    // below it.
    missingId: {
      id = R.id.txtSponsorCIDId;
      AppCompatTextView txtSponsorCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorCIDId == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException.
      return new SpnTreeItemBinding((CardView) rootView, txtSponsorCIDId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
