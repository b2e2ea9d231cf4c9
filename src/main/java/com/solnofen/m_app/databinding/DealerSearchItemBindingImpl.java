/*
 * Concrete binding for dealer_search_item. mapBindings walks the inflated tree into 13 slots, and
 * the constructor casts each slot to its widget type for the parent's fields. Slot 0 is the root,
 * and sViewsWithIds assigns the other twelve slots by view id. A dirty-flag long, guarded by
 * synchronized(this), records whether a rebind is pending. invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings resets it to 0. No variables are stored and no fields are
 * observed.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public class DealerSearchItemBindingImpl extends DealerSearchItemBinding  {

    /**
     * No included layouts, so the id table alone decides slot placement.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot. The twelve entries use slots 1 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(2131362519, 2);
        sViewsWithIds.put(2131363319, 3);
        sViewsWithIds.put(2131363535, 4);
        sViewsWithIds.put(R.id.linearDeliveryTimeId, 5);
        sViewsWithIds.put(R.id.txtTransNoId, 6);
        sViewsWithIds.put(R.id.txtPayableTotalId, 7);
        sViewsWithIds.put(2131363299, 8);
        sViewsWithIds.put(2131363284, 9);
        sViewsWithIds.put(2131363553, 10);
        sViewsWithIds.put(2131363486, 11);
        sViewsWithIds.put(2131363496, 12);
    }

    public DealerSearchItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DealerSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.txtTransNoId is registered to slot 6, so bindings[6] becomes txtTransNoId.
        // A widget of the wrong type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the root's tag so setRootTag can store this binding there.
        this.linearListId.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, which covers the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
