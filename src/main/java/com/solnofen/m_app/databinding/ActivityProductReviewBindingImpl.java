/*
 * Concrete binding for activity_product_review, built from the array that mapBindings fills for
 * nine slots. Slots 0 and 1 hold the ConstraintLayout and LinearLayoutCompat, slot 2 holds the
 * included layout's binding, and slots 3 to 8 hold the rating text and the five stars. No data
 * variables are bound, so executeBindings only runs the included binding. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this, record whether a rebind is due. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to the included binding.
 */
package com.solnofen.m_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.BR;
import com.solnofen.m_app.R;

public class ActivityProductReviewBindingImpl extends ActivityProductReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The include sits inside slot 1, the LinearLayoutCompat, and its
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_recyclerview_without_margin"},
            new int[] {2},
            new int[] { com.solnofen.m_app.R.layout.common_recyclerview_without_margin});
        // Maps each view ID to the slot where mapBindings stores that view. Indices 3 to 8 must
        // match the bindings[] casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avgRating1TxtId, 3);
        sViewsWithIds.put(R.id.star1imgId, 4);
        sViewsWithIds.put(R.id.star2imgId, 5);
        sViewsWithIds.put(R.id.star3imgId, 6);
        sViewsWithIds.put(R.id.star4imgId, 7);
        sViewsWithIds.put(R.id.star5imgId, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityProductReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the included binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.mDirtyFlags = -1;
        // Links the included binding to this one, so that its changes reach onFieldChange here.
        setContainedBinding(this.commanRecyclerviewId);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags data binding put on these views for lookup, so they carry no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the included binding is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        commanRecyclerviewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so anyone waiting on this binding
        // also waits on it.
        if (commanRecyclerviewId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commanRecyclerviewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommanRecyclerviewId((com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommanRecyclerviewId(com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBinding CommanRecyclerviewId, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single field of the
        // included binding returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one synchronized step, so a change that arrives during
        // this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right away, inside this pass.
        executeBindingsOn(commanRecyclerviewId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommanRecyclerviewId
        flag 1 (0x2L): null
    flag mapping end*/
}
