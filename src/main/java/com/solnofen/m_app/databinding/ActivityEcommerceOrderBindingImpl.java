/*
 * Implements the order-screen binding on top of the abstract ActivityEcommerceOrderBinding. Static
 * tables tell mapBindings where each view lands in a five-slot array; the constructor reads that
 * array, clears view tags and registers the included recycler-view binding as a child. A single
 * long of dirty flags, guarded by the instance lock, records pending changes. invalidateAll and
 * onFieldChange set bits, and executeBindings clears them and forwards the pass to the included
 * binding.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

public class ActivityEcommerceOrderBindingImpl extends ActivityEcommerceOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the LinearLayoutCompat, 2 and 4 the views
        // with ids listed below, and 3 the included layout placed inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_recyclerview_without_margin"},
            new int[] {3},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview_without_margin});
        sViewsWithIds = new android.util.SparseIntArray();
        // avHomeFragment is mapped here as a plain view; the constructor wraps it in
        // DialogProgressbarBinding only when its slot is non-null.
        sViewsWithIds.put(com.solnofen.m_app.R.id.avHomeFragment, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTotalOrderId, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityEcommerceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEcommerceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is commanRecyclerviewId, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.solnofen.m_app.databinding.DialogProgressbarBinding.bind((View) bindings[2]) : null
            , (com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views are cleared once they have been mapped into their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.commanRecyclerviewId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. The included binding is invalidated too, so both
                // refresh on the pass that requestRebind schedules.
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
        // Pending work in the included binding also counts, so callers see this binding as pending
        // while its child is.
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
                    // A change reported with BR._all on the included binding sets bit 0x1 and
                    // returns true to mark the change as handled.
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
            // Flags are read and reset together under the lock, so bits that invalidateAll or
            // onChangeCommanRecyclerviewId set afterwards are kept for the next pass.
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
