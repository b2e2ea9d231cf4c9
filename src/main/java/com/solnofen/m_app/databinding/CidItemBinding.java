/*
 * Declares typed handles for the views of the cid_item layout and the static factories that create
 * them. Every inflate overload ends in inflateInternal with that layout, and every bind overload
 * ends in ViewDataBinding.bind. Callers therefore get a concrete subclass whose constructor fills
 * these final fields. The shorter overloads only supply the default component and, for
 * one-argument inflate, a null parent with no attachment.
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

public abstract class CidItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnDelete1Id;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnDeleteId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgId;
    /**
     * Root view of the layout: CidItemBindingImpl fills it from binding slot 0.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearListId;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lytPriceMainId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPriceDiscountId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPriceMainId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSlId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitleId;

    /**
     * Subclass entry point, called with views already found and cast. _localFieldCount sizes the
     * base class's table of observed fields, and CidItemBindingImpl passes 0.
     */
    protected CidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.appcompat.widget.AppCompatImageView btnDelete1Id,
                             androidx.appcompat.widget.AppCompatImageView btnDeleteId,
                             androidx.appcompat.widget.AppCompatImageView imgId,
                             androidx.appcompat.widget.LinearLayoutCompat linearListId,
                             androidx.appcompat.widget.LinearLayoutCompat lytPriceMainId,
                             androidx.appcompat.widget.AppCompatTextView txtPriceDiscountId,
                             androidx.appcompat.widget.AppCompatTextView txtPriceMainId,
                             androidx.appcompat.widget.AppCompatTextView txtSlId,
                             androidx.appcompat.widget.AppCompatTextView txtTitleId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete1Id = btnDelete1Id;
        this.btnDeleteId = btnDeleteId;
        this.imgId = imgId;
        this.linearListId = linearListId;
        this.lytPriceMainId = lytPriceMainId;
        this.txtPriceDiscountId = txtPriceDiscountId;
        this.txtPriceMainId = txtPriceMainId;
        this.txtSlId = txtSlId;
        this.txtTitleId = txtTitleId;
    }

    @NonNull
    public static CidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the app-wide default component from DataBindingUtil, then hands off to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cid_item against root and adds it there only when attachToRoot
        // is true. The result is cast back to this type.
        return (CidItemBinding)ViewDataBinding.<CidItemBinding>inflateInternal(inflater, R.layout.cid_item, root, attachToRoot, component);
    }
    @NonNull
    public static CidItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything and the
        // caller must add it to a container.
        return (CidItemBinding)ViewDataBinding.<CidItemBinding>inflateInternal(inflater, R.layout.cid_item, null, false, component);
    }
    @NonNull
    public static CidItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CidItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class asks DataBindingUtil to build the cid_item binding for an already
        // inflated view, and the result is cast to this type.
        return (CidItemBinding)bind(component, view, R.layout.cid_item);
    }
}
