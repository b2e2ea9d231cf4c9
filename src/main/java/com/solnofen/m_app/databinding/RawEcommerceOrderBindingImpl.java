/*
 * Builds the concrete binding for raw_ecommerce_order. A static table maps each view id to a slot,
 * and mapBindings walks the root's hierarchy to fill a 27-slot array with slot 0 holding the root.
 * The private constructor casts each slot into the superclass fields. Rebinding is tracked through
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings read and write under
 * the instance lock. This layout has no variables or observed fields, so executeBindings only
 * clears the flags and sets no view content.
 */
package com.solnofen.m_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public class RawEcommerceOrderBindingImpl extends RawEcommerceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is absent because mapBindings
     * fills it with the root itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, R.id.txtOrderId maps to 2, so bindings[2] is cast to AppCompatTextView and
        // becomes the txtOrderId field. Every index from 1 to 26 appears once.
        sViewsWithIds.put(R.id.imgOrderStatusId, 1);
        sViewsWithIds.put(R.id.txtOrderId, 2);
        sViewsWithIds.put(R.id.txtOrderNoId, 3);
        sViewsWithIds.put(R.id.txtOrderItemsId, 4);
        sViewsWithIds.put(R.id.btnApproveId, 5);
        sViewsWithIds.put(R.id.txtPayableTotalId, 6);
        sViewsWithIds.put(R.id.txtOrderPriceId, 7);
        sViewsWithIds.put(R.id.txtOrderStatusId, 8);
        sViewsWithIds.put(R.id.txtShowDetailsId, 9);
        sViewsWithIds.put(R.id.txtDeclineOrderId, 10);
        sViewsWithIds.put(R.id.layoutPointId, 11);
        sViewsWithIds.put(R.id.txtPointTitleId, 12);
        sViewsWithIds.put(R.id.txtPointId, 13);
        sViewsWithIds.put(R.id.layoutDealerId, 14);
        sViewsWithIds.put(R.id.txtDealerCodeTitleId, 15);
        sViewsWithIds.put(R.id.txtDealerCodeId, 16);
        sViewsWithIds.put(R.id.layoutDealerNumberId, 17);
        sViewsWithIds.put(R.id.txtDealerNumberTitleId, 18);
        sViewsWithIds.put(R.id.txtDealerNumberId, 19);
        sViewsWithIds.put(R.id.linearDeliveryTimeId, 20);
        sViewsWithIds.put(R.id.txtOrderTimeId, 21);
        sViewsWithIds.put(R.id.ltApproveDeclineId, 22);
        sViewsWithIds.put(R.id.txtViewDetailsId, 23);
        sViewsWithIds.put(R.id.txtPriceId, 24);
        sViewsWithIds.put(R.id.txtDeclineId, 25);
        sViewsWithIds.put(R.id.txtDecline2Id, 26);
    }

    public RawEcommerceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 27 is the 26 mapped ids plus the root in slot 0. sIncludes is null because
        // the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private RawEcommerceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are watched, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[11]
                , (LinearLayoutCompat) bindings[20]
                , (LinearLayoutCompat) bindings[0]
                , (RelativeLayout) bindings[22]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[25]
                , (AppCompatButton) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[24]
                , (AppCompatButton) bindings[9]
                , (AppCompatTextView) bindings[23]
        );
        // The data-binding library can leave a tag on bound views, and this clears it from the
        // root container. setRootTag then stores this binding on the root so it can be found later
        // from the view.
        this.linearListId.setTag(null);

        setRootTag(root);
        // This runs after mDirtyFlags has been set to all ones, because Java runs field
        // initializers right after super returns. invalidateAll then narrows the flags to bit 0
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding as dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags stay non-zero from invalidateAll until executeBindings clears them, so this
            // reports true during that window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock, so a concurrent invalidateAll is
        // not lost. The copied value is not used afterwards because there are no bindings to
        // apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 1 before any
     * rebind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
