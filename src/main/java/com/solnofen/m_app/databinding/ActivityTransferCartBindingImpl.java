/*
 * Binds the views of R.layout.activity_transfer_cart to the fields of its parent binding, with the
 * common_recyclerview include nested as a child binding. Two static tables decide which slot of
 * the bindings array each view or include fills; the private constructor passes those slots up,
 * registers the child and queues a first pass. Dirty bits in a long, guarded by the object's lock,
 * are set by invalidateAll, raised when the child reports a whole change, and cleared by
 * executeBindings. Each pass also runs the child's pending work.
 */
package com.solnofen.m_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnofen.m_app.BR;

/**
 * Binding of R.layout.activity_transfer_cart: no variables, its includes rebind with it.
 */
public class ActivityTransferCartBindingImpl extends ActivityTransferCartBinding {

    /**
     * Shared by all instances; records the one include and which slot gets its binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared id-to-slot map that mapBindings uses to place views found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 slots cover indexes 0 to 39, with 39 the highest slot used below; adding a view means
        // raising this and the constructor's count together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The LinearLayout in slot 1 hosts the include, and slot 11 holds the common_recyclerview
        // binding object rather than a view.
        sIncludes.setIncludes(1, 
            new String[] {"common_recyclerview"},
            new int[] {11},
            new int[] {com.solnofen.m_app.R.layout.common_recyclerview});
        // Slots 1 and 11 are absent here because the include entry claims them; every other slot
        // from 2 to 39 is tied to one view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnofen.m_app.R.id.avHomeFragment, 2);
        sViewsWithIds.put(com.solnofen.m_app.R.id.bkashImgId, 3);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnCheckId, 4);
        sViewsWithIds.put(com.solnofen.m_app.R.id.btnOrderPlaceId, 5);
        sViewsWithIds.put(com.solnofen.m_app.R.id.cardImgId, 6);
        sViewsWithIds.put(com.solnofen.m_app.R.id.cardViewBalance1Id, 7);
        sViewsWithIds.put(com.solnofen.m_app.R.id.cardViewBalance3Id, 8);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkMarchentId, 9);
        sViewsWithIds.put(com.solnofen.m_app.R.id.chkOwnBalId, 10);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtAddressId, 12);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtBasicCidId, 13);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtDIDId, 14);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtMobileNoId, 15);
        sViewsWithIds.put(com.solnofen.m_app.R.id.edtNameId, 16);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgAddressEditId, 17);
        sViewsWithIds.put(com.solnofen.m_app.R.id.imgCODId, 18);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutCash1Id, 19);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutCashId, 20);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutMarchentId, 21);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutOwnBalId, 22);
        sViewsWithIds.put(com.solnofen.m_app.R.id.layoutSpinnerId, 23);
        sViewsWithIds.put(com.solnofen.m_app.R.id.payableAmountTxtId, 24);
        sViewsWithIds.put(com.solnofen.m_app.R.id.pointLayoutId, 25);
        sViewsWithIds.put(com.solnofen.m_app.R.id.priceTxtId, 26);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdBkashId, 27);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdCashOnDeliveryId, 28);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdDebitCreditId, 29);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdExpressDeliveryId, 30);
        sViewsWithIds.put(com.solnofen.m_app.R.id.rdStandardDeliveryId, 31);
        sViewsWithIds.put(com.solnofen.m_app.R.id.shippingChargeTxtId, 32);
        sViewsWithIds.put(com.solnofen.m_app.R.id.spinnerMarchentId, 33);
        sViewsWithIds.put(com.solnofen.m_app.R.id.subTotalTxtId, 34);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtDIDId, 35);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtFromAccId, 36);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtNameId, 37);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtToAccId, 38);
        sViewsWithIds.put(com.solnofen.m_app.R.id.txtTotalPointId, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTransferCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 40-slot array in a single walk of the view tree; the size must equal the
        // IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is the view or child binding found for slot i, or null when none matched.
     */
    private ActivityTransferCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, where field 0 is the nested recyclerview
        // binding. Slot 2 is passed through DialogProgressbarBinding.bind on its view, and the
        // null check stops an absent view from reaching bind. The arguments are positional. A view
        // whose layout type changes throws ClassCastException, but two swapped arguments of the
        // same type, such as the many AppCompatTextView slots from 32 to 39, compile and bind the
        // wrong widgets.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.solnofen.m_app.databinding.DialogProgressbarBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.solnofen.m_app.databinding.CommonRecyclerviewBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            );
        // Slots 0 and 1 have no parent fields, so they are held here; each tag is cleared once the
        // mapping step has used it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the child to this binding so its rebind requests are forwarded here and executed
        // in this object's passes.
        setContainedBinding(this.commanRecyclerviewCartId);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        setRootTag(root);
        // Comes last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-refresh bit, discarding any other pending bit.
                mDirtyFlags = 0x2L;
        }
        // The child's dirty bits are separate, so it is invalidated too.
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
        // Checked after the own bits, so work pending only in the child still reports true.
        if (commanRecyclerviewCartId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so its observers start and stop together with
        // this binding.
        commanRecyclerviewCartId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommanRecyclerviewCartId((com.solnofen.m_app.databinding.CommonRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommanRecyclerviewCartId(com.solnofen.m_app.databinding.CommonRecyclerviewBinding CommanRecyclerviewCartId, int fieldId) {
        // A whole-object change, BR._all, ORs in flag 0: pending 0x2 becomes 0x3. Narrower field
        // ids return false.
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
        // Copying and zeroing together under the lock means a change during this pass raises a new
        // bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the child up to date inside the same pass.
        executeBindingsOn(commanRecyclerviewCartId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commanRecyclerviewCartId
        flag 1 (0x2L): null
    flag mapping end*/
}
