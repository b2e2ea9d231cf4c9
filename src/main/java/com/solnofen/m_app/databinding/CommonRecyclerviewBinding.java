/*
 * Holds the single RecyclerView of the common_recyclerview layout and offers static factories for
 * it. Inflate overloads end in inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind. A concrete subclass supplies the view through the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default one.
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

public abstract class CommonRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewId;

    /**
     * Stores the view passed by the subclass in a final field. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected CommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerViewId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewId = recyclerViewId;
    }

    @NonNull
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (CommonRecyclerviewBinding)ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, root, attachToRoot, component);
    }
    @NonNull
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root to a container.
        return (CommonRecyclerviewBinding)ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, null, false, component);
    }
    @NonNull
    public static CommonRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for an existing view inflated from common_recyclerview and casts it to
        // this type.
        return (CommonRecyclerviewBinding)bind(component, view, R.layout.common_recyclerview);
    }
}
