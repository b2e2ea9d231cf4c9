/*
 * Concrete binding for item_product_list_admin. A static table gives each view id a slot in a
 * 14-element array that mapBindings fills, and the private constructor casts those slots into the
 * parent's fields. The layout declares no variables or observed fields, so setVariable returns
 * true, onFieldChange reports no change, and executeBindings only clears the dirty flags.
 * mDirtyFlags is read and written under synchronized(this): invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings resets it.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public class ItemProductListAdminBindingImpl extends ItemProductListAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot, which runs from 1 to 13; slot 0 is absent, and the
        // constructor reads it as linearListId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.txtProductNameId, 3);
        sViewsWithIds.put(R.id.txtTransferDateId, 4);
        sViewsWithIds.put(R.id.linearDeliveryTimeId, 5);
        sViewsWithIds.put(R.id.txtTransNoId, 6);
        sViewsWithIds.put(R.id.txtPayableTotalId, 7);
        sViewsWithIds.put(R.id.txtIdId, 8);
        sViewsWithIds.put(R.id.txtAmountId, 9);
        sViewsWithIds.put(R.id.tvProductId, 10);
        sViewsWithIds.put(R.id.txtStatusId, 11);
        sViewsWithIds.put(R.id.txtTId, 12);
        sViewsWithIds.put(R.id.txtViewProductId, 13);
    }

    public ItemProductListAdminBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one element for each slot from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProductListAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's index must agree with sViewsWithIds: for example, ivImage is bindings[2]
        // because R.id.ivImage was put at 2. Zero local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tag this view carried while it was being mapped, so the view tag is free
        // again.
        this.linearListId.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout has no variables to track one by one.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId, even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that an invalidateAll arriving after
            // this point sets the flag again and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
