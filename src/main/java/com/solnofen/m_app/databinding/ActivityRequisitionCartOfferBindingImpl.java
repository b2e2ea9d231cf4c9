/*
 * Binds the views of R.layout.activity_requisition_cart_offer to the fields of its parent binding
 * and keeps one nested binding, for the common_recyclerview include, in step with this one. The
 * static tables tell mapBindings which array slot each view lands in. The private constructor then
 * hands those slots to the parent constructor, tags the root and schedules a first pass. A long of
 * dirty bits, read and written under the object's lock, records why a rebind is due: invalidateAll
 * sets it, the nested-binding callback raises a bit, and executeBindings clears it and runs the
 * nested binding's pending work.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.activity_requisition_cart_offer: no variables, its includes rebind with it.
 */
public class ActivityRequisitionCartOfferBindingImpl extends ActivityRequisitionCartOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the bindings array length. Slot 0 is the root and the highest slot used below is
        // 37, so a new view needs a new slot here and the same count in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The CardView in slot 6 hosts a single include of common_recyclerview; slot 7 receives
        // that layout's binding object, not its root view.
        sIncludes.setIncludes(6, 
            new String[] {"common_recyclerview"},
            new int[] {7},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview});
        // Maps each id'd view to its slot so mapBindings can place it by id. Slots 6 and 7 are
        // left out because the include entry above owns them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.avHomeFragment, 1);
        sViewsWithIds.put(com.solnofen.m_app.R.id.spinnerProduct1Id, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnAddNewId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnRefreshId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ck_wp, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtBasicCidId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnCheckId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtNameLayoutId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtNameId, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtMobileNoId, 12);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtDIDId, 13);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtEpCIDDId, 14);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAddressId, 15);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutCashOnDeliveryId, 16);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdCashOnDeliveryId, 17);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdBkashId, 18);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdDebitCreditId, 19);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutBkashPersonalId, 20);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdBkashPersonalId, 21);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutBkashAgentId, 22);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdBkashAgentId, 23);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtBkashMobileLayoutId, 24);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtBkashMobileId, 25);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtBkashNameId, 26);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAccNameLayoutId, 27);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtWithdrawAccNameId, 28);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAccNoLayoutId, 29);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtWithdrawAccNoId, 30);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAccBankLayoutId, 31);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtWithdrawAccBankNameId, 32);
        sViewsWithIds.put(com.solnofen.m_app.R.id.subTotalTxtId, 33);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeTxtId, 34);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTotalPointId, 35);
        sViewsWithIds.put(com.solnofen.m_app.R.id.payableAmountTxtId, 36);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnOrderPlaceId, 37);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;

    /**
     * Walks the inflated tree once with both tables to fill a 38-slot array; the count must match
     * the IncludedLayouts size.
     */
    public ActivityRequisitionCartOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityRequisitionCartOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, field 0 being the nested recyclerview
        // binding handled in onFieldChange. Slot 1 goes through DialogProgressbarBinding.bind on
        // its view instead of through sIncludes, and the null check keeps an absent view from
        // reaching bind. The cast arguments must follow the parent constructor's parameter order:
        // a view whose type changes fails with ClassCastException, while two swapped views of one
        // type compile and wire the wrong widgets.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? com.solnofen.m_app.databinding.DialogProgressbarBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.solnofen.m_app.databinding.CommonRecyclerviewBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // Slots 0 and 6 have no parent fields, so they are kept here; clearing each tag frees the
        // tag the mapping step read.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this object the parent of the nested binding, so that binding's rebind requests go
        // through this object and are run by its passes.
        setContainedBinding(this.commanRecyclerviewCartId);
        // Tags the root with this binding, which lets DataBindingUtil.getBinding return it from
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is flag 1, the full-refresh bit in the map below; plain assignment drops any bit
        // already pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own dirty bits, so it is invalidated as well.
        commanRecyclerviewCartId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock their writers hold; then the nested binding is asked,
        // so a change pending only there still counts.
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
        // The layout declares no variables: nothing is stored and any id, known or not, is
        // reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner down so the nested binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        commanRecyclerviewCartId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the nested binding, is the only case; any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommanRecyclerviewCartId((com.solnofen.m_app.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommanRecyclerviewCartId(com.solnofen.m_app.databinding.CommonRecyclerviewBinding CommanRecyclerviewCartId, int fieldId) {
        // Only BR._all marks this object dirty, and any narrower field id returns false. For
        // example, from pending flags 0x2 the OR gives 0x3.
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
        // Bits are copied and zeroed under the lock, so a change arriving while views are being
        // bound sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, so the include refreshes with
        // its host.
        executeBindingsOn(commanRecyclerviewCartId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commanRecyclerviewCartId
        flag 1 (0x2L): null
    flag mapping end*/
}
