/*
 * Concrete binding for raw_primary_order: it finds the layout's 25 views, passes them to
 * RawPrimaryOrderBinding, and tracks whether a rebind is pending. mapBindings uses the static
 * table to fill an array by view id, slots 1 to 24, while slot 0 holds the root. mDirtyFlags is
 * the shared state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under this object's lock. There are no variables or observed
 * fields, so no data is written into the views.
 */
package com.solnofen.m_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public class RawPrimaryOrderBindingImpl extends RawPrimaryOrderBinding {
  /**
   * No included layouts, so mapBindings receives null for includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
   * highest index, 24, plus the root gives 25 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, so a new instance counts as pending even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgOrderStatusId, 1);
    sViewsWithIds.put(R.id.txtOrderId, 2);
    sViewsWithIds.put(R.id.txtOrderNoId, 3);
    sViewsWithIds.put(R.id.txtOrderItemsId, 4);
    sViewsWithIds.put(R.id.txtPayableTotalId, 5);
    sViewsWithIds.put(R.id.txtOrderPriceId, 6);
    sViewsWithIds.put(R.id.txtOrderStatusId, 7);
    sViewsWithIds.put(R.id.txtShowDetailsId, 8);
    sViewsWithIds.put(R.id.layoutPointId, 9);
    sViewsWithIds.put(R.id.txtPointTitleId, 10);
    sViewsWithIds.put(R.id.txtPointId, 11);
    sViewsWithIds.put(R.id.layoutDealerId, 12);
    sViewsWithIds.put(R.id.txtDealerCodeTitleId, 13);
    sViewsWithIds.put(R.id.txtDealerCodeId, 14);
    sViewsWithIds.put(R.id.layoutDealerNumberId, 15);
    sViewsWithIds.put(R.id.txtDealerNumberTitleId, 16);
    sViewsWithIds.put(R.id.txtDealerNumberId, 17);
    sViewsWithIds.put(R.id.linearDeliveryTimeId, 18);
    sViewsWithIds.put(R.id.txtOrderTimeId, 19);
    sViewsWithIds.put(R.id.ltApproveDeclineId, 20);
    sViewsWithIds.put(R.id.txtViewDetailsId, 21);
    sViewsWithIds.put(R.id.txtPriceId, 22);
    sViewsWithIds.put(R.id.txtDeclineId, 23);
    sViewsWithIds.put(R.id.txtDecline2Id, 24);
  }

  public RawPrimaryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the array length and must stay one more than the largest index in sViewsWithIds (24),
    // or that view's slot would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private RawPrimaryOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type the layout declares for that id; for example slot 8 is
    // txtShowDetailsId and is cast to AppCompatButton.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.RelativeLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        );
    // Clears the root's plain view tag; setRootTag then records this binding on the root view.
    this.linearListId.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pending-bindings pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is not stored, and true is returned for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never reports a change that needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting happen together under the lock, so hasPendingBindings returns false
    // afterwards until invalidateAll runs again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
