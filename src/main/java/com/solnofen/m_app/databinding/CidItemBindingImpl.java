/*
 * Concrete binding for the cid_item layout. A static table gives eight child views their slots,
 * mapBindings fills a nine-entry array with the root at slot 0, and the private constructor casts
 * each slot into the matching CidItemBinding field. Binding state is one lock-guarded dirty-flag
 * word. With no variables or observed fields, executeBindings only clears it.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.R;

public class CidItemBindingImpl extends CidItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: the view with id txt_price_discount_id lands in slot 6, which the constructor
     * passes as txtPriceDiscountId. Eight entries plus the root give the array size of 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_id, 1);
        sViewsWithIds.put(R.id.txt_sl_id, 2);
        sViewsWithIds.put(R.id.txt_title_id, 3);
        sViewsWithIds.put(R.id.lyt_price_main_id, 4);
        sViewsWithIds.put(R.id.txt_price_main_id, 5);
        sViewsWithIds.put(R.id.txt_price_discount_id, 6);
        sViewsWithIds.put(R.id.btnDeleteId, 7);
        sViewsWithIds.put(R.id.btnDelete1Id, 8);
    }

    public CidItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CidItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the CidItemBinding constructor, not slot order, so bindings[8]
        // comes first as btnDelete1Id. Reordering either side swaps views of the same type without
        // a compile error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0, the root, is linearListId. Its tag is cleared only after mapping has read it,
        // and setRootTag then stores this binding on the root for later lookups.
        this.linearListId.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
