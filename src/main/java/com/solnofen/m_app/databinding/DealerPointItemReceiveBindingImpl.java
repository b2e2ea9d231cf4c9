/*
 * Concrete binding for dealer_point_item_receive. It maps the inflated view tree into a 13-slot
 * array and passes each slot, cast to its widget type, to the parent's fields. Views are matched
 * by the ids registered in sViewsWithIds, and slot 0 holds the root. A dirty-flag long, guarded by
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. setVariable and onFieldChange neither store nor observe
 * anything.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public class DealerPointItemReceiveBindingImpl extends DealerPointItemReceiveBinding  {

    /**
     * Null means no included layouts are mapped, so mapBindings uses only sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Twelve ids fill slots 1 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(2131362519, 2);
        sViewsWithIds.put(2131363534, 3);
        sViewsWithIds.put(2131363535, 4);
        sViewsWithIds.put(R.id.linearDeliveryTimeId, 5);
        sViewsWithIds.put(R.id.txtTransNoId, 6);
        sViewsWithIds.put(R.id.txtPayableTotalId, 7);
        sViewsWithIds.put(2131363532, 8);
        sViewsWithIds.put(2131363284, 9);
        sViewsWithIds.put(R.id.txtStatussslId, 10);
        sViewsWithIds.put(2131363486, 11);
        sViewsWithIds.put(2131363316, 12);
    }

    public DealerPointItemReceiveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root in slot 0 plus the twelve registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DealerPointItemReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.txtPayableTotalId is registered to slot 7, and bindings[7] is cast to
        // AppCompatTextView and passed as txtPayableTotalId. A slot holding a different widget
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.linearListId.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the requested rebind runs executeBindings.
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
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so hasPendingBindings reports false afterwards.
     * No view value is written.
     */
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
