/*
 * Binds the sponsor_level_item layout: a RelativeLayout root holding an expandable section from
 * the net.cachapa ExpandableLayout library, a level button, several sponsor text views and two
 * inner RelativeLayouts. inflate builds the tree and passes its root to bind, which resolves nine
 * children by id in a fixed order, reuses the root for relativeLayout, and constructs the binding
 * only once every lookup has succeeded. A missing child aborts with a NullPointerException naming
 * that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SponsorLevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatButton btnLevelId;

  /**
   * Typed as the library's ExpandableLayout, so the element with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RelativeLayout expandedLayout;

  @NonNull
  public final RelativeLayout recyclerHeader;

  /**
   * Holds the same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView sponsordid;

  @NonNull
  public final AppCompatTextView txtSponsorCIDId;

  @NonNull
  public final AppCompatTextView txtSponsorDIDId;

  @NonNull
  public final AppCompatTextView txtSponsorNameId;

  private SponsorLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatButton btnLevelId,
      @NonNull ExpandableLayout expandableLayout, @NonNull RelativeLayout expandedLayout,
      @NonNull RelativeLayout recyclerHeader, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatTextView sponsordid, @NonNull AppCompatTextView txtSponsorCIDId,
      @NonNull AppCompatTextView txtSponsorDIDId, @NonNull AppCompatTextView txtSponsorNameId) {
    this.rootView = rootView;
    this.address = address;
    this.btnLevelId = btnLevelId;
    this.expandableLayout = expandableLayout;
    this.expandedLayout = expandedLayout;
    this.recyclerHeader = recyclerHeader;
    this.relativeLayout = relativeLayout;
    this.sponsordid = sponsordid;
    this.txtSponsorCIDId = txtSponsorCIDId;
    this.txtSponsorDIDId = txtSponsorDIDId;
    this.txtSponsorNameId = txtSponsorNameId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sponsor_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorLevelItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, with id keeping the failing id.
    // For example, if sponsordid and txtSponsorNameId were both absent, the message would name
    // sponsordid only, since the later lookups never run.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btnLevelId;
      AppCompatButton btnLevelId = ViewBindings.findChildViewById(rootView, id);
      if (btnLevelId == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandedLayout;
      RelativeLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.recyclerHeader;
      RelativeLayout recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      // relativeLayout is the root, not a child, so it has no lookup and cannot be missing;
      // getRoot and this field return the same view.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.sponsordid;
      AppCompatTextView sponsordid = ViewBindings.findChildViewById(rootView, id);
      if (sponsordid == null) {
        break missingId;
      }

      id = R.id.txtSponsorCIDId;
      AppCompatTextView txtSponsorCIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorCIDId == null) {
        break missingId;
      }

      id = R.id.txtSponsorDIDId;
      AppCompatTextView txtSponsorDIDId = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorDIDId == null) {
        break missingId;
      }

      id = R.id.txtSponsorNameId;
      AppCompatTextView txtSponsorNameId = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorNameId == null) {
        break missingId;
      }

      // The root cast repeats the one above; a root that is not a RelativeLayout has already
      // failed there.
      return new SponsorLevelItemBinding((RelativeLayout) rootView, address, btnLevelId,
          expandableLayout, expandedLayout, recyclerHeader, relativeLayout, sponsordid,
          txtSponsorCIDId, txtSponsorDIDId, txtSponsorNameId);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
