/*
 * Builds the concrete order binding. mapBindings fills a three-slot array from the inflated view
 * tree, and the base constructor receives those slots. The layout declares no variables, so
 * rebinding only forwards to the included list binding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on commanRecyclerviewId. mDirtyFlags is
 * written and cleared under this object's lock, and any nonzero value means a rebind is pending.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.activity_order: no variables, its includes rebind with it.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 is the text view found by id, and 2 is the included
        // list. setIncludes records that the view in slot 0 holds the include whose binding goes
        // to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_recyclerview_without_margin"},
            new int[] {2},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview_without_margin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTotalOrderId, 1);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this root view.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests from the include go through
        // the outer binding.
        setContainedBinding(this.commanRecyclerviewId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value, so hasPendingBindings
                // reports true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        commanRecyclerviewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commanRecyclerviewId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commanRecyclerviewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommanRecyclerviewId((com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommanRecyclerviewId(com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBinding CommanRecyclerviewId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change of the include (BR._all) sets bit 0x1 and returns
                    // true, which makes the library request a rebind; every other field id is
                    // ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a change that arrives during binding
            // sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commanRecyclerviewId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commanRecyclerviewId
        flag 1 (0x2L): null
    flag mapping end*/
}
