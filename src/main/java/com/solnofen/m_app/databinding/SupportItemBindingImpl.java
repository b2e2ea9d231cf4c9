/*
 * Concrete data binding for support_item, a layout with no variables or observable fields. The
 * public constructor collects the layout's views into a 12-slot array using the id table below,
 * the private one casts each slot into the fields of SupportItemBinding, and invalidateAll then
 * schedules a rebind. executeBindings only clears the dirty flags, so a binding pass changes no
 * views.
 */
package com.solnofen.m_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public class SupportItemBindingImpl extends SupportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example R.id.btnDeleteId goes
        // to slot 10, which the constructor passes on as btnDeleteId. Slot 0 has no id entry and
        // is the view stored as linearListId.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_id, 1);
        sViewsWithIds.put(R.id.txt_title_id, 2);
        sViewsWithIds.put(R.id.txt_cash_id, 3);
        sViewsWithIds.put(R.id.txt_cash2_id, 4);
        sViewsWithIds.put(R.id.txt_center_id, 5);
        sViewsWithIds.put(R.id.txt_used_status_id, 6);
        sViewsWithIds.put(R.id.txt_used_status_id2, 7);
        sViewsWithIds.put(R.id.txt_used_status_id3, 8);
        sViewsWithIds.put(R.id.txt_price_discount_id, 9);
        sViewsWithIds.put(R.id.btnDeleteId, 10);
        sViewsWithIds.put(R.id.btnDelete1Id, 11);
    }

    public SupportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SupportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tag on linearListId once the array is built; setRootTag then links the root
        // view to this binding.
        this.linearListId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a flag set here is not lost between the read and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, reporting it as set.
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

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 1 after
     * this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
