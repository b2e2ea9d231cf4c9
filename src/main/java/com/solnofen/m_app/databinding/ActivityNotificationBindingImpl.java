/*
 * Builds the concrete binding for activity_notification, whose root directly includes the
 * common_recyclerview layout. mapBindings fills two slots, the root and the nested binding. The
 * constructor registers that nested binding as a child and requests the first pass. mDirtyFlags,
 * guarded by synchronized(this), is set by invalidateAll and by changes to the nested binding, and
 * is cleared by executeBindings, which then runs the nested binding's pending work.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.activity_notification: no variables, its includes rebind with it.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root (slot 0) and lands in slot 1, so the array holds 2
        // slots and no id map is needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"common_recyclerview"},
            new int[] {1},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because field 0 observes the nested binding that
        // onFieldChange routes to by id 0.
        super(bindingComponent, root, 1
            , (com.solnofen.m_app.databinding.CommonRecyclerviewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag on the root LinearLayoutCompat that mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.commanRecyclerview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that marks all bindings dirty. Invalidating also cascades to the
                // nested binding below.
                mDirtyFlags = 0x2L;
        }
        commanRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts when only the nested binding has work, even if the local flags are
        // clear.
        if (commanRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes under the same lifecycle.
        commanRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommanRecyclerview((com.solnofen.m_app.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommanRecyclerview(com.solnofen.m_app.databinding.CommonRecyclerviewBinding CommanRecyclerview, int fieldId) {
        // Only a BR._all change marks flag 0. Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Reads and clears the flags in one locked step, so changes arriving mid-pass are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the nested binding's own pending bindings.
        executeBindingsOn(commanRecyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commanRecyclerview
        flag 1 (0x2L): null
    flag mapping end*/
}
