/*
 * Binds the activity_customized_category_product_list layout, which declares no variables, one
 * common_recyclerview include and eight views. The constructor maps nine slots, hands them to the
 * base class by position, links the include and schedules a first pass. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the include,
 * which is watched as local field 0. mDirtyFlags records pending work under a lock: 0x1 when the
 * include reports a change, 0x2 after invalidateAll.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.activity_customized_category_product_list: no variables, its includes rebind with it.
 */
public class ActivityCustomizedCategoryProductListBindingImpl extends ActivityCustomizedCategoryProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 2, the LinearLayoutCompat passed as linearPopularId, holds the include, whose
        // binding mapBindings puts in slot 3; the size 9 matches the mapped slot count.
        sIncludes.setIncludes(2, 
            new String[] {"common_recyclerview"},
            new int[] {3},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview});
        // Slots 0, 2 and 3 are missing here because they are found through the layout's tags and
        // the include table, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtNotAvailableId, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.recyclerViewShimmerId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatMenuId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatbutton_priceHL_id, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatbutton_priceLH_id, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatbutton_newest_id, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCustomizedCategoryProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All nine slots are filled before the private constructor runs, because the super call
        // needs them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCustomizedCategoryProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the include. The casts must follow the base
        // constructor's parameter order: the include from slot 3 comes first, then the menu from
        // slot 5, then the buttons from slots 8, 6 and 7.
        super(bindingComponent, root, 1
            , (com.solnofen.m_app.databinding.CommonRecyclerviewBinding) bindings[3]
            , (com.solnofen.m_app.view.fab.FloatingActionMenu) bindings[5]
            , (com.solnofen.m_app.view.fab.FloatingActionButton) bindings[8]
            , (com.solnofen.m_app.view.fab.FloatingActionButton) bindings[6]
            , (com.solnofen.m_app.view.fab.FloatingActionButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's parent also carries a mapping tag, so it is cleared along with the root's.
        this.linearPopularId.setTag(null);
        // Links the include to this binding, so that rebind requests from the include go through
        // this one.
        setContainedBinding(this.commonRecyclerViewId);
        // Stores this binding on the root view, where later bind and DataBindingUtil lookups find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so an earlier 0x1 bit is dropped; 0x2 already marks
                // everything stale.
                mDirtyFlags = 0x2L;
        }
        commonRecyclerViewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here too, even when this binding's own
        // flags are clear.
        if (commonRecyclerViewId.hasPendingBindings()) {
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
        // Passing the owner on lets the include follow the same lifecycle as this binding.
        commonRecyclerViewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, the only field this binding watches.
                return onChangeCommonRecyclerViewId((com.solnofen.m_app.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecyclerViewId(com.solnofen.m_app.databinding.CommonRecyclerviewBinding CommonRecyclerViewId, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; other field ids return
        // false.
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
        // Reading and clearing under the lock means a change marked after this point stays set for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is executed on every pass, whatever bits were set.
        executeBindingsOn(commonRecyclerViewId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecyclerViewId
        flag 1 (0x2L): null
    flag mapping end*/
}
