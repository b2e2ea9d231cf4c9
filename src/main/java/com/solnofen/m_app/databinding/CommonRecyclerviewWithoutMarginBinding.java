/*
 * Same shape as the common_recyclerview binding but for the common_recyclerview_without_margin
 * layout. It has one RecyclerView handle, inflate overloads that end in inflateInternal with this
 * layout id, and bind overloads that end in ViewDataBinding.bind. Every overload without a
 * component argument fills in DataBindingUtil's default component before delegating.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnofen.m_app.R;

public abstract class CommonRecyclerviewWithoutMarginBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewWithoutMarginId;

    /**
     * The subclass passes the RecyclerView from its mapped views, and it is stored once in a final
     * field. _localFieldCount sizes the base class's observed-field table.
     */
    protected CommonRecyclerviewWithoutMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     RecyclerView recyclerViewWithoutMarginId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewWithoutMarginId = recyclerViewWithoutMarginId;
    }

    @NonNull
    public static CommonRecyclerviewWithoutMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonRecyclerviewWithoutMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses this class's own layout id. Passing another layout's id here would produce a
        // binding of another class, and the cast would then fail.
        return (CommonRecyclerviewWithoutMarginBinding)ViewDataBinding.<CommonRecyclerviewWithoutMarginBinding>inflateInternal(inflater, R.layout.common_recyclerview_without_margin, root, attachToRoot, component);
    }
    @NonNull
    public static CommonRecyclerviewWithoutMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonRecyclerviewWithoutMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root in
        // a container.
        return (CommonRecyclerviewWithoutMarginBinding)ViewDataBinding.<CommonRecyclerviewWithoutMarginBinding>inflateInternal(inflater, R.layout.common_recyclerview_without_margin, null, false, component);
    }
    @NonNull
    public static CommonRecyclerviewWithoutMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonRecyclerviewWithoutMarginBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonRecyclerviewWithoutMarginBinding)bind(component, view, R.layout.common_recyclerview_without_margin);
    }
}
