/*
 * Binds the raw_productdata layout: a root LinearLayoutCompat that includes the
 * raw_productdata_grid and raw_productdata_list layouts. Both child bindings are passed to the
 * base class as layoutGridId and layoutListId, and they are linked back to this binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children. Change notices arrive through onFieldChange as local fields 0 and 1 and set dirty bits
 * 0x1 and 0x2; 0x4 is set by invalidateAll.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.raw_productdata: no variables, its includes rebind with it.
 */
public class RawProductdataBindingImpl extends RawProductdataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the grid include and 2 the list include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 names the root as the parent of both includes. The tag names, slot numbers and
        // layout ids match by position, so the grid include goes to slot 1 and the list include to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"raw_productdata_grid", "raw_productdata_list"},
            new int[] {1, 2},
            new int[] {com.solnofen.m_app.R.layout.raw_productdata_grid, com.solnofen.m_app.R.layout.raw_productdata_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RawProductdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RawProductdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 gives the two children local fields 0 and 1, which onFieldChange switches
        // on.
        super(bindingComponent, root, 2
            , (com.solnofen.m_app.databinding.RawProductdataGridBinding) bindings[1]
            , (com.solnofen.m_app.databinding.RawProductdataListBinding) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding, so the children's rebinds go through this binding's
        // pass.
        setContainedBinding(this.layoutGridId);
        setContainedBinding(this.layoutListId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit the flag mapping lists as null. The children are
                // invalidated directly below instead of through their bits.
                mDirtyFlags = 0x4L;
        }
        layoutGridId.invalidateAll();
        layoutListId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true when this binding is clean but either include still has work.
        if (layoutGridId.hasPendingBindings()) {
            return true;
        }
        if (layoutListId.hasPendingBindings()) {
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
        // Passes the same owner to both includes, so children and parent share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGridId.setLifecycleOwner(lifecycleOwner);
        layoutListId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 follow the include order in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGridId((com.solnofen.m_app.databinding.RawProductdataGridBinding) object, fieldId);
            case 1 :
                return onChangeLayoutListId((com.solnofen.m_app.databinding.RawProductdataListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGridId(com.solnofen.m_app.databinding.RawProductdataGridBinding LayoutGridId, int fieldId) {
        // Only a whole-object change is counted. For example, grid reports BR._all, the flags go
        // from 0 to 0x1, and true is returned. Any other field id sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListId(com.solnofen.m_app.databinding.RawProductdataListBinding LayoutListId, int fieldId) {
        // Same rule for the list child, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Captures and clears the flags under the lock before the children run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs both children's pending bindings whatever flags were captured, so each pass of this
        // binding flushes both includes.
        executeBindingsOn(layoutGridId);
        executeBindingsOn(layoutListId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGridId
        flag 1 (0x2L): layoutListId
        flag 2 (0x4L): null
    flag mapping end*/
}
