/*
 * Binds the activity_category_product_list layout, which has no variables, no includes and no
 * observed fields. The constructor maps seven slots, passes six of them to the base class, clears
 * the root's mapping tag and schedules one pass. That pass only clears mDirtyFlags, because there
 * is nothing to bind; the single 0x1 bit just marks the binding as pending after invalidateAll.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.activity_category_product_list: no variables.
 */
public class ActivityCategoryProductListBindingImpl extends ActivityCategoryProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtNotAvailableId, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.recyclerViewShimmerId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatMenuId, 3);
        // The resource ids keep their underscores, while the fields drop them:
        // floatbutton_priceHL_id fills floatbuttonPriceHLId.
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatbutton_priceHL_id, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatbutton_priceLH_id, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.floatbutton_newest_id, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCategoryProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout in slot 0 and the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.solnofen.m_app.view.fab.FloatingActionMenu) bindings[3]
            , (com.solnofen.m_app.view.fab.FloatingActionButton) bindings[6]
            , (com.solnofen.m_app.view.fab.FloatingActionButton) bindings[4]
            , (com.solnofen.m_app.view.fab.FloatingActionButton) bindings[5]
            , (com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where later bind and DataBindingUtil lookups find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; it makes hasPendingBindings report true until the next pass
                // clears it.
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
        // Nothing is stored: there are no variables, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
