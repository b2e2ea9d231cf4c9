/*
 * Builds the concrete binding for activity_dealer_cart and keeps the included common_recyclerview
 * binding in step with it. mapBindings walks the root once and fills a 37-slot array, using a
 * static table that maps ids to slots plus an include table. The private constructor then casts
 * each slot into the base fields and registers the nested binding. mDirtyFlags, touched only under
 * synchronized(this), records pending work: invalidateAll and changes to the nested binding set
 * it, and executeBindings clears it before running the nested binding.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.activity_dealer_cart: no variables, its includes rebind with it.
 */
public class ActivityDealerCartBindingImpl extends ActivityDealerCartBinding {

    /**
     * Inside the view at slot 15, the include table puts the common_recyclerview layout at slot
     * 16. As a result, mapBindings stores a nested binding in that slot instead of a bare view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the slot count also passed to mapBindings, covering slots 0 to 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(15, 
            new String[] {"common_recyclerview"},
            new int[] {16},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview});
        // Maps each layout id to its slot. Slots 0, 15 and 16 are not in this map: the root and
        // the card are found by their binding tags, and 16 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // The view in slot 1 is not cast. The constructor wraps it with
        // DialogProgressbarBinding.bind to produce the nested binding held in avHomeFragment.
        sViewsWithIds.put(com.solnofen.m_app.R.id.avHomeFragment, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentSearchId, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.evSearch, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutSpinnerId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.spinnerMarchentId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentIDId, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentNameId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentNameId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnGetDealerProductId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.spinnerProduct1Id, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ck_wp, 12);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnAddNewId, 13);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnRefreshId, 14);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAddressId, 17);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdExpressDeliveryId, 18);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdStandardDeliveryId, 19);
        sViewsWithIds.put(com.solnofen.m_app.R.id.subTotalTxtId, 20);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeLtTxtId, 21);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeTxtId, 22);
        sViewsWithIds.put(com.solnofen.m_app.R.id.payableAmountTxtId, 23);
        sViewsWithIds.put(com.solnofen.m_app.R.id.pointLayoutId, 24);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTotalPointId, 25);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdCashOnDeliveryId, 26);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltWalletBalanceId, 27);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdWalletBalanceId, 28);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdDebitCreditId, 29);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdBkashId, 30);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutCashId, 31);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkOwnBalId, 32);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkMarchentId, 33);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltCustomerNameId, 34);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentId, 35);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnOrderPlaceId, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The CardView in slot 15 that hosts the included recycler layout. The constructor uses it to
     * clear its tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView15;

    public ActivityDealerCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array in a single mapBindings pass, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDealerCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 watches the nested recycler binding, which
        // matches case 0 in onFieldChange. Slot 1 is null-checked so that bind is never called on
        // a null view.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? com.solnofen.m_app.databinding.DialogProgressbarBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[12]
            , (com.solnofen.m_app.databinding.CommonRecyclerviewBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // The root is a NestedScrollView. Clearing the tags on it and on slot 15 removes the
        // markers that mapBindings used to find them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        // Registers the nested binding as a child of this one, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.commanRecyclerviewCartId);
        // Tags the root with this binding, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping, the bit that marks all bindings dirty. It replaces
                // any earlier flags rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so its own work runs during executeBindingsOn.
        commanRecyclerviewCartId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local flags under the lock first, then asks the nested binding outside the
        // lock. Either one having work makes this binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commanRecyclerviewCartId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included binding, so both observe under one lifecycle.
        commanRecyclerviewCartId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the nested recycler binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommanRecyclerviewCartId((com.solnofen.m_app.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommanRecyclerviewCartId(com.solnofen.m_app.databinding.CommonRecyclerviewBinding CommanRecyclerviewCartId, int fieldId) {
        // Only a change reported for all fields (BR._all) sets flag 0. Returning true tells the
        // base class that a rebind is needed.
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
        // Reads and clears the flags in one locked step, so a change that arrives during the pass
        // sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the nested binding's
        // pending bindings.
        executeBindingsOn(commanRecyclerviewCartId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commanRecyclerviewCartId
        flag 1 (0x2L): null
    flag mapping end*/
}
