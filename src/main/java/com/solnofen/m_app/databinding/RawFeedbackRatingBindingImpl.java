/*
 * Connects the feedback rating row's eleven views to the base class. A static table assigns each
 * id a slot from 1 to 11, and mapBindings fills a twelve-entry array in one walk of the tree, with
 * the root in slot 0. The private constructor then passes those slots to the base in parameter
 * order, which is not slot order. Since no variables exist, mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it under one lock.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.raw_feedback_rating: no variables.
 */
public class RawFeedbackRatingBindingImpl extends RawFeedbackRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which ids are listed, not the order of the base's parameters.
        // For example, R.id.llPoor gets 8 and R.id.imgPoorId gets 9, and the private constructor
        // reads bindings[9] as the fifth argument (imgPoorId) and bindings[8] as the tenth
        // (llPoor).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTitleId, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.llExcellentId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgExcellentId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.llGoodId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgGoodId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.llAverageId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgAverageId, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.llPoor, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgPoorId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.llBadId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgBadId, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RawFeedbackRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: the root at 0 and eleven ids at 1 to 11. Adding a slot here
        // without raising the count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RawFeedbackRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that the static table gave that view's id. bindings[1] is
        // the title text, so it goes last, where the base expects txtTitleId.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tag that mapBindings read from the root before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, and requestRebind schedules executeBindings to
                // clear it.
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

    /**
     * Stores nothing and returns true for any id, because the layout declares no variables.
     */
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
        // Takes and resets the flags under the lock, so an invalidation that runs at the same time
        // is not lost. There is no expression to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
