/*
 * Concrete binding for R.layout.my_orders_item that finds the layout's views once and afterwards
 * keeps only a dirty-flag state, since the layout declares no variables. The static table maps
 * each view id to a slot in the array that mapBindings fills, with slot 0 for the root. The
 * private constructor reads those slots, hands the text views to the parent, tags the root and
 * marks the binding dirty. mDirtyFlags, guarded by the instance lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, which writes nothing to the views.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.my_orders_item: no variables.
 */
public class MyOrdersItemBindingImpl extends MyOrdersItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here run from 1 to 12; 0 is kept for the root, so the array needs 13
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.serialId, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.merchantPeuchaseCidlId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTransId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTransTypeId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTransferDateId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAmountId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTId, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtStatementId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAddressId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtStatusId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtViewDetailslId, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtApproveId, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MyOrdersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must be at least one more than the highest slot in sViewsWithIds (12), or the
        // last view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyOrdersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around:
        // merchantPeuchaseCidlId comes from slot 2 and serialId from slot 1, as the table above
        // assigns.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag on the root view; setRootTag then attaches this binding to the
        // root, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings report true.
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
        // The layout has no variables, so nothing is stored, and the call returns true for every
        // id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under the same lock as invalidateAll, so
            // hasPendingBindings then returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
