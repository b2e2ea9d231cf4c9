/*
 * Concrete binding for merchant_search_item: mapBindings fills a thirteen-slot array from the
 * inflated tree, and every slot, the root included, is handed to the base class, so this class
 * keeps no view field of its own. The layout has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.merchant_search_item: no variables.
 */
public class MerchantSearchItemBindingImpl extends MerchantSearchItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 with slot 0 for the root, which is why mapBindings gets
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.ivImage, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.linearDeliveryTimeId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAmountId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtCidId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtDealerPointId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtPayableTotalId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtStatusId, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTransNoId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTransferDateId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtViewProductId, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.view2, 12);
    }

    public MerchantSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MerchantSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1 to 12, except that the root from slot 0 goes third as a
        // LinearLayoutCompat. Slot 2 is also a LinearLayoutCompat and slot 12, view2, is cast to
        // CardView, so each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // Clears the tag on the inherited linearListId view before setRootTag records this binding
        // on root.
        this.linearListId.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, leaving 0x1 and a
        // scheduled rebind.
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
        // Returns true for any id and keeps nothing, as the layout has no variables.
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
            // Zeroing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
