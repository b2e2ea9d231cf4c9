/*
 * Connects the user cart screen's view tree to a data-binding object. mapBindings fills a 61-slot
 * array from the root, using the static id-to-slot table and the include description, and the
 * private constructor passes each slot to the superclass as a typed view. The included
 * common_recyclerview layout in slot 4 is tracked as a child binding. Its changes set dirty bit 0
 * and invalidateAll sets bit 1, while executeBindings clears the bits and only runs the child's
 * pending bindings, because nothing in this layout is bound to a variable. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

public class ActivityUserCartBindingImpl extends ActivityUserCartBinding  {

    /**
     * Describes the included layouts for mapBindings: the array holds 61 slots, and the only
     * include sits inside the view at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must be at least one more than the highest slot used in sViewsWithIds, which is
        // 60, and it must match the 61 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // The common_recyclerview layout nested in slot 2's view is bound as a layout and stored
        // in slot 4, which the constructor casts to CommonRecyclerviewBinding.
        sIncludes.setIncludes(2, 
            new String[] {"common_recyclerview"},
            new int[] {4},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview});
        // Maps each view id to the array slot where mapBindings stores that view. Slots 0 to 2 and
        // slot 4 have no entry here, because those views are reached by tag or through the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 receives a plain view, which the constructor wraps with
        // DialogProgressbarBinding.bind instead of observing it as a child data binding.
        sViewsWithIds.put(com.solnofen.m_app.R.id.avHomeFragment, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentSearchId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAgentSearchId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.evSearch, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutSpinnerId, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.spinnerMarchentId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAgentId, 11);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentIDId, 12);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltAgentNameId, 13);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtAgentNameId, 14);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentNameId, 15);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnGetDealerProductId, 16);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTrans2, 17);
        sViewsWithIds.put(com.solnofen.m_app.R.id.spinnerProduct1Id, 18);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ck_wp, 19);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnRefreshId, 20);
        sViewsWithIds.put(com.solnofen.m_app.R.id.signUpNowTxtId, 21);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnAddNewId, 22);
        sViewsWithIds.put(com.solnofen.m_app.R.id.downloadNowTxtId, 23);
        sViewsWithIds.put(com.solnofen.m_app.R.id.orTxtId, 24);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnFbId, 25);
        sViewsWithIds.put(com.solnofen.m_app.R.id.gPlusId, 26);
        sViewsWithIds.put(com.solnofen.m_app.R.id.twitterId, 27);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAddressId, 28);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgAddressEditId, 29);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdExpressDeliveryId, 30);
        sViewsWithIds.put(com.solnofen.m_app.R.id.priceTxtId, 31);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdStandardDeliveryId, 32);
        sViewsWithIds.put(com.solnofen.m_app.R.id.subTotalTxtId, 33);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeLtTxtId, 34);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeTitleTxtId, 35);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeTxtId, 36);
        sViewsWithIds.put(com.solnofen.m_app.R.id.payableAmountTxtId, 37);
        sViewsWithIds.put(com.solnofen.m_app.R.id.pointLayoutId, 38);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTotalPointId, 39);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtPaymentTypeId, 40);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtPaymentGatewayCardId, 41);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdCashOnDeliveryId, 42);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgCODId, 43);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltWalletBalanceId, 44);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdWalletBalanceId, 45);
        sViewsWithIds.put(com.solnofen.m_app.R.id.bkashImgsId, 46);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdDebitCreditId, 47);
        sViewsWithIds.put(com.solnofen.m_app.R.id.cardImgId, 48);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdBkashId, 49);
        sViewsWithIds.put(com.solnofen.m_app.R.id.bkashImgId, 50);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutCashId, 51);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutCash1Id, 52);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutOwnBalId, 53);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkOwnBalId, 54);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutMarchentId, 55);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkMarchentId, 56);
        sViewsWithIds.put(com.solnofen.m_app.R.id.ltCustomerNameId, 57);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtCustomerNameId, 58);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAgentId, 59);
        // Slot 60 is the highest index in this table, which is why the array size is 61.
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnOrderPlaceId, 60);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 to mboundView2 hold the views in slots 0 to 2. They have no entry in
     * sViewsWithIds and are kept privately so their lookup tags can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Slot 2 is also the parent view into which the common_recyclerview layout is included.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    /**
     * mapBindings walks the root's tree once and returns the filled 61-slot array, so each view is
     * found a single time and not once per field.
     */
    public ActivityUserCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields; field 0 is the included
     * recycler-view binding handled in onFieldChange.
     */
    private ActivityUserCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped only when a view was found there, so a missing view leaves that field
        // null instead of failing inside bind.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? com.solnofen.m_app.databinding.DialogProgressbarBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[60]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[56]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[54]
            , (android.widget.CheckBox) bindings[19]
            , (com.solnofen.m_app.databinding.CommonRecyclerviewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding. It must run after super has assigned commanRecyclerviewCartId.
        setContainedBinding(this.commanRecyclerviewCartId);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed for mapBindings to locate the view, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. It runs last because invalidateAll reaches
        // commanRecyclerviewCartId, which must already be set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, cascades the invalidation to the included binding, then asks
     * for a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with bit 1 alone, the bit
                // used for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        commanRecyclerviewCartId.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has its own
     * pending work. The child is asked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Nothing is stored for any variableId, and the result is true whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the included binding so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commanRecyclerviewCartId.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only observed field; any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommanRecyclerviewCartId((com.solnofen.m_app.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) from the included binding sets bit 0 and returns true
     * to request a rebind. A change to a single field of it returns false here.
     */
    private boolean onChangeCommanRecyclerviewCartId(com.solnofen.m_app.databinding.CommonRecyclerviewBinding CommanRecyclerviewCartId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change reported while binding is
     * running sets new bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, the only work this pass performs.
        executeBindingsOn(commanRecyclerviewCartId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommanRecyclerviewCart
        flag 1 (0x2L): null
    flag mapping end*/
}
