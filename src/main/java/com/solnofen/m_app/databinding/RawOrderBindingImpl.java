/*
 * Binds the raw_order layout by finding sixteen views that carry ids, plus the root
 * LinearLayoutCompat, and passing them to the RawOrderBinding constructor. The static id table
 * gives each view a slot in a 17-element array that mapBindings fills. The private constructor
 * then casts each slot to the type its parameter expects. The layout has no variables or observed
 * fields, so the dirty flag only records that a full rebind is pending, and executeBindings just
 * clears it.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.raw_order: no variables.
 */
public class RawOrderBindingImpl extends RawOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids start at 1. Each number here must match the index
        // the private constructor reads; for example, layoutDealerId at 8 is passed as the first
        // RelativeLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgOrderStatusId, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtOrderNoId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtOrderItemsId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtOrderPriceId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtOrderStatusId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutPointId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtPointId, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutDealerId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtDealerCodeId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutDealerNumberId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtDealerNumberId, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.linearDeliveryTimeId, 12);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtOrderTimeId, 13);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltApproveDeclineId, 14);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtDeclineId, 15);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtDecline2Id, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RawOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus the root slot, so the array reaches the highest index,
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RawOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The arguments follow
        // the parent constructor's order, not the slot order, so slot 8 comes before 10, 6 and 12.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the inflated root carried, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind, so a first binding pass is pending as soon
        // as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. With no variables, 0x1 is the only flag, and it stands
                // for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The field starts with every bit set, so this is
            // true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId, known or not, is reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so change notices never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll racing with this either is
            // consumed here or leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
