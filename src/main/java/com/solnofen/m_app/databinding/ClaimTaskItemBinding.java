/*
 * Declares typed handles for the 24 views of the claim_task_item layout, two of them buttons and
 * one a card, along with static factories that create bindings. Every inflate call ends in
 * inflateInternal with that layout id, and every bind call ends in ViewDataBinding.bind. A
 * concrete subclass maps the view tree and passes each view to the protected constructor, which
 * stores it in a final field. Overloads without a component argument use DataBindingUtil's default
 * component, and one-argument inflate returns an unattached view.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.R;

public abstract class ClaimTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearDeliveryTimeId;
    /**
     * Root of the layout. ClaimTaskItemBindingImpl fills it from slot 0 of the mapped array, so it
     * is the same view getRoot returns.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearListId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantPeuchaseCidlId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serialId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAddressId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAmountId;
    /**
     * These are the only button fields. ClaimTaskItemBindingImpl casts slots 23 and 22 to
     * AppCompatButton for txtApprove2Id and txtApproveId, so the layout must use that class for
     * those views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton txtApprove2Id;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton txtApproveId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPayableTotalId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatementId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatusId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatussId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatussslId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatusssslId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatussssslId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTransId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTransNoId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTransTypeId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTransferDateId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtViewDetails2lId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtViewDetailslId;
    /**
     * Card view filled from slot 1, the first entry in the subclass's id table.
     */
    @NonNull
    public final androidx.cardview.widget.CardView view2;

    /**
     * Subclass entry point: each argument is stored unchanged in the field of the same name. Many
     * parameters share a type, so the subclass must pass them in exactly this order, because a
     * swap still compiles but binds the wrong view. _localFieldCount sizes the base class's table
     * of observed fields, and ClaimTaskItemBindingImpl passes 0.
     */
    protected ClaimTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   androidx.appcompat.widget.AppCompatImageView ivImage,
                                   androidx.appcompat.widget.LinearLayoutCompat linearDeliveryTimeId,
                                   androidx.appcompat.widget.LinearLayoutCompat linearListId,
                                   androidx.appcompat.widget.AppCompatTextView merchantPeuchaseCidlId,
                                   androidx.appcompat.widget.AppCompatTextView serialId,
                                   androidx.appcompat.widget.AppCompatTextView txtAddressId,
                                   androidx.appcompat.widget.AppCompatTextView txtAmountId,
                                   androidx.appcompat.widget.AppCompatButton txtApprove2Id,
                                   androidx.appcompat.widget.AppCompatButton txtApproveId,
                                   androidx.appcompat.widget.AppCompatTextView txtPayableTotalId,
                                   androidx.appcompat.widget.AppCompatTextView txtStatementId,
                                   androidx.appcompat.widget.AppCompatTextView txtStatusId,
                                   androidx.appcompat.widget.AppCompatTextView txtStatussId,
                                   androidx.appcompat.widget.AppCompatTextView txtStatussslId,
                                   androidx.appcompat.widget.AppCompatTextView txtStatusssslId,
                                   androidx.appcompat.widget.AppCompatTextView txtStatussssslId,
                                   androidx.appcompat.widget.AppCompatTextView txtTId,
                                   androidx.appcompat.widget.AppCompatTextView txtTransId,
                                   androidx.appcompat.widget.AppCompatTextView txtTransNoId,
                                   androidx.appcompat.widget.AppCompatTextView txtTransTypeId,
                                   androidx.appcompat.widget.AppCompatTextView txtTransferDateId,
                                   androidx.appcompat.widget.AppCompatTextView txtViewDetails2lId,
                                   androidx.appcompat.widget.AppCompatTextView txtViewDetailslId,
                                   androidx.cardview.widget.CardView view2
    ) {
        // The base class records the root and sets up observer storage before any field is
        // assigned. The fields are final, so this constructor is the only place they get values.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.linearDeliveryTimeId = linearDeliveryTimeId;
        this.linearListId = linearListId;
        this.merchantPeuchaseCidlId = merchantPeuchaseCidlId;
        this.serialId = serialId;
        this.txtAddressId = txtAddressId;
        this.txtAmountId = txtAmountId;
        this.txtApprove2Id = txtApprove2Id;
        this.txtApproveId = txtApproveId;
        this.txtPayableTotalId = txtPayableTotalId;
        this.txtStatementId = txtStatementId;
        this.txtStatusId = txtStatusId;
        this.txtStatussId = txtStatussId;
        this.txtStatussslId = txtStatussslId;
        this.txtStatusssslId = txtStatusssslId;
        this.txtStatussssslId = txtStatussssslId;
        this.txtTId = txtTId;
        this.txtTransId = txtTransId;
        this.txtTransNoId = txtTransNoId;
        this.txtTransTypeId = txtTransTypeId;
        this.txtTransferDateId = txtTransferDateId;
        this.txtViewDetails2lId = txtViewDetails2lId;
        this.txtViewDetailslId = txtViewDetailslId;
        this.view2 = view2;
    }

    @NonNull
    public static ClaimTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClaimTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates claim_task_item against the given parent. With attachToRoot false, the parent
        // only supplies layout params and the caller adds the view later.
        return (ClaimTaskItemBinding)ViewDataBinding.<ClaimTaskItemBinding>inflateInternal(inflater, R.layout.claim_task_item, root, attachToRoot, component);
    }
    @NonNull
    public static ClaimTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClaimTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return (ClaimTaskItemBinding)ViewDataBinding.<ClaimTaskItemBinding>inflateInternal(inflater, R.layout.claim_task_item, null, false, component);
    }
    @NonNull
    public static ClaimTaskItemBinding bind(@NonNull View view) {
        // For an already inflated claim_task_item view, builds its binding using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClaimTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and layout id to the base class bind, then casts the result to this type.
        return (ClaimTaskItemBinding)bind(component, view, R.layout.claim_task_item);
    }
}
