/*
 * Concrete binding for claim_task_item. The static table gives 23 child views slots 1 to 23, and
 * mapBindings walks the inflated tree once into a 24-entry array with the root at slot 0. The
 * private constructor casts every slot into the matching ClaimTaskItemBinding field. It then
 * clears the root's tag, stores the binding on the root and schedules the first pass. State is a
 * single lock-guarded dirty-flag word, and since nothing is bound from variables or observables, a
 * pass only clears it.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.R;

public class ClaimTaskItemBindingImpl extends ClaimTaskItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Traced example: the view with id txtPayableTotalId maps to slot 9, and bindings[9] becomes
     * the tenth constructor argument, txtPayableTotalId. Keys written as integer literals go into
     * the same table and are matched against view ids like the named ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(2131362519, 2);
        sViewsWithIds.put(2131363073, 3);
        sViewsWithIds.put(2131363552, 4);
        sViewsWithIds.put(2131363534, 5);
        sViewsWithIds.put(2131363535, 6);
        sViewsWithIds.put(R.id.linearDeliveryTimeId, 7);
        sViewsWithIds.put(R.id.txtTransNoId, 8);
        sViewsWithIds.put(R.id.txtPayableTotalId, 9);
        sViewsWithIds.put(2131363532, 10);
        sViewsWithIds.put(2131363284, 11);
        sViewsWithIds.put(R.id.txtStatussslId, 12);
        sViewsWithIds.put(2131363486, 13);
        sViewsWithIds.put(2131363496, 14);
        sViewsWithIds.put(R.id.txtStatusssslId, 15);
        sViewsWithIds.put(2131363485, 16);
        sViewsWithIds.put(R.id.txtStatussssslId, 17);
        sViewsWithIds.put(2131363278, 18);
        sViewsWithIds.put(2131362737, 19);
        sViewsWithIds.put(R.id.txtViewDetails2lId, 20);
        sViewsWithIds.put(R.id.txtStatussId, 21);
        sViewsWithIds.put(2131363286, 22);
        sViewsWithIds.put(2131363285, 23);
    }

    public ClaimTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ClaimTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 22 and 23 are cast to AppCompatButton and become txtApproveId and txtApprove2Id.
        // Every other cast must also match the widget class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Runs after mapping, which needs the tag, and frees the root's tag for app code.
        this.linearListId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole layout. The write goes under the same lock that
                // hasPendingBindings and executeBindings use.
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
        // Accepts any variable id, keeps nothing and reports true.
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
            // Reading and zeroing happen in one locked block. An invalidateAll that overlaps a
            // pass is therefore either cleared here or leaves the flag set and a rebind requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
