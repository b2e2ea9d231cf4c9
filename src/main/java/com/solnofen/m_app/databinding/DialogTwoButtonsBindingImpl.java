/*
 * Backs DialogTwoButtonsBinding for the dialog_two_buttons layout. The static table maps five view
 * ids to slots 1 to 5, and mapBindings fills a six-slot array from the root. The private
 * constructor casts each slot to the superclass field's type, keeps the root LinearLayoutCompat
 * from slot 0 and calls invalidateAll. The dirty-flag word is the only mutable state.
 * executeBindings resets it without touching any view, because the layout binds no data.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.dialog_two_buttons: no variables.
 */
public class DialogTwoButtonsBindingImpl extends DialogTwoButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTitleId, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.viewId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtSubTitleId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnNagativeId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnPositiveId, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogTwoButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTwoButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: 4 to
        // btnNagativeId, 5 to btnPositiveId, 3 to txtSubTitleId, 1 to txtTitleId and 2 to viewId.
        // Each matches the id the table puts in that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The flags are read and zeroed in one block, so an invalidateAll that arrives afterwards
        // leaves them nonzero and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
