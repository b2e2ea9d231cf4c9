/*
 * Binds the activity_cart layout, which declares no variables. The constructor maps a 40-slot
 * array of views, converts two slots into bindings of other layouts, and hands each slot to the
 * base constructor by position. Only the common_recyclerview include is tracked as a field and
 * driven from here: invalidation, pending checks, lifecycle and execution all pass through to it.
 * avHomeFragment is built once with DialogProgressbarBinding.bind and is not rebound by this
 * binding. mDirtyFlags records pending work under a lock: 0x1 for an include change, 0x2 after
 * invalidateAll.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.activity_cart: no variables, its includes rebind with it.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 matches the slot count given to mapBindings. Slot 14, the CardView, holds
        // the include, whose binding lands in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(14, 
            new String[] {"common_recyclerview"},
            new int[] {15},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview});
        // Maps each view id to its slot. Slots 0, 14 and 15 are missing here because the root and
        // the include's parent are found by the layout's own tags and slot 15 is filled by the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds a plain view here; the constructor turns it into DialogProgressbarBinding
        // only if a view was found.
        sViewsWithIds.put(com.solnofen.m_app.R.id.avHomeFragment, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentSearchId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.evSearch, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutSpinnerId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.spinnerMarchentId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentIDId, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentNameId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentNameId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltCustomerNameId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentId, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkMarchentId, 12);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkOwnBalId, 13);
        // The numbering skips from 13 to 16 because 14 and 15 belong to the include.
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAddressId, 16);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltvtId, 17);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltvt2Id, 18);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdStandardDeliveryId, 19);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdExpressDeliveryId, 20);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutCashId, 21);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltCashOnDeliveryId, 22);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdCashOnDeliveryId, 23);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltBkashId, 24);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdBkashId, 25);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltViewBkId, 26);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltDebitCreditId, 27);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdDebitCreditId, 28);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltWalletBalanceId, 29);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdWalletBalanceId, 30);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltSWalletBalanceId, 31);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdSWalletBalanceId, 32);
        sViewsWithIds.put(com.solnofen.m_app.R.id.subTotalTxtId, 33);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeLtTxtId, 34);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeTxtId, 35);
        sViewsWithIds.put(com.solnofen.m_app.R.id.pointLayoutId, 36);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTotalPointId, 37);
        sViewsWithIds.put(com.solnofen.m_app.R.id.payableAmountTxtId, 38);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnOrderPlaceId, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 40 slots are mapped before the private constructor runs, because the super call
        // needs them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include in slot 15 is watched as local field 0. The
        // casts must follow the base constructor's parameter order; for example the button slot 39
        // goes second, just after avHomeFragment.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? com.solnofen.m_app.databinding.DialogProgressbarBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.solnofen.m_app.databinding.CommonRecyclerviewBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            );
        // The root NestedScrollView and the CardView in slot 14 are kept privately, and their
        // mapping tags are cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        // Links the include to this binding, so that rebind requests from the include go through
        // this one.
        setContainedBinding(this.commanRecyclerviewCartId);
        // Stores this binding on the root view, where later bind and DataBindingUtil lookups find
        // it.
        setRootTag(root);
        // Schedules the first pass; until then hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so an earlier 0x1 bit is dropped; 0x2 already marks
                // everything stale.
                mDirtyFlags = 0x2L;
        }
        // Only the list include is invalidated; avHomeFragment is not touched.
        commanRecyclerviewCartId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here too, even when this binding's own
        // flags are clear.
        if (commanRecyclerviewCartId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the layout declares no variables, and the method returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the list include receives the owner.
        commanRecyclerviewCartId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include in slot 15, the only one watched.
                return onChangeCommanRecyclerviewCartId((com.solnofen.m_app.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommanRecyclerviewCartId(com.solnofen.m_app.databinding.CommonRecyclerviewBinding CommanRecyclerviewCartId, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; other field ids return
        // false.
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
        // Reading and clearing under the lock means a change marked after this point stays set for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is executed on every pass, whatever bits were set.
        executeBindingsOn(commanRecyclerviewCartId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commanRecyclerviewCartId
        flag 1 (0x2L): null
    flag mapping end*/
}
