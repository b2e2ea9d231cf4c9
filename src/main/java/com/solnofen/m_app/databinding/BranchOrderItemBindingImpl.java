/*
 * Turns an inflated list-item layout into a binding object: a static table gives each id-bearing
 * view a slot, mapBindings fills a 24-entry array from the view tree, and the private constructor
 * casts each slot to its widget type and passes it up to the superclass. Binding state is one
 * dirty-flag word guarded by the instance lock. invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. No variables or observable fields are bound, so a rebind only
 * clears that word.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.R;

public class BranchOrderItemBindingImpl extends BranchOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, some written as integer literals, and values are array slots. Slot 0 is
     * kept for the root, so 23 entries plus the root give the array size of 24 used below.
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
        sViewsWithIds.put(2131362638, 20);
        sViewsWithIds.put(R.id.txtViewDetails2lId, 21);
        sViewsWithIds.put(R.id.txtStatussId, 22);
        sViewsWithIds.put(2131363286, 23);
    }

    /**
     * mapBindings walks the view tree once and must finish before the private constructor runs,
     * because that constructor only reads the filled array.
     */
    public BranchOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BranchOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. Each cast assumes the layout uses that widget
        // class for that slot, so a mismatch throws ClassCastException here. For example, slot 20
        // must be a RelativeLayout and slot 1 a CardView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears any tag on linearListId so app code can use it. This has to come after the
        // mapping done in the this(...) call, which reads the tags.
        this.linearListId.setTag(null);
        setRootTag(root);
        // Sets the whole-layout flag and schedules the first binding pass, so hasPendingBindings
        // reports true straight after construction.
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
        // Takes and zeroes the flags in one locked block, so hasPendingBindings turns false
        // afterwards; no view property is written from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
