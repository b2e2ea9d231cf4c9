/*
 * Concrete binding for fragment_account: mapBindings walks the inflated tree into a nineteen-slot
 * array, eighteen id'd views go to the base class by slot, and the root NestedScrollView is kept
 * here. The layout declares no variables and observes no fields. As a result, the dirty-flag cycle
 * of invalidateAll, hasPendingBindings and executeBindings only sets, tests and clears one bit and
 * never writes to a view.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.fragment_account: no variables.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in layout order from 1 to 18 with slot 0 for the root, giving the 19 passed to
        // mapBindings. Both must change together when an id is added.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.ivImage, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgEditId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtUserNameId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtUserEmailId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtMyOrderId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtOrderTrackId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtMyOfferId, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtFavouriteId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtMyWalletId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtSettingsId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutUpgradeProfileId, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtUpgradeProfileId, 12);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutAddMoreCenterId, 13);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAddMoreCenterId, 14);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtHelpCenterId, 15);
        sViewsWithIds.put(com.solnofen.m_app.R.id.termCondLayoutId, 16);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTermCondId, 17);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtLogoutId, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, not slot order. imgEditId comes
        // from slot 2 and ivImage from slot 1, the three RelativeLayout fields from slots 13, 11
        // and 16, and txtUserNameId, the last argument, from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the inflation tag from the scroll view root; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer set mDirtyFlags to all ones, leaving 0x1 and a scheduled
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, as the layout has none.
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
            // Zeroing under the lock ends the pending state; nothing else follows because no view
            // has an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
