/*
 * Abstract data-binding base for the raw_order_track layout. It exposes that layout's one
 * SequenceStep view and gives static inflate and bind entry points. Each overload without a
 * component looks up DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. Those overloads call the ViewDataBinding helpers with the layout id, and the
 * helpers return the concrete binding.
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
import com.solnofen.m_app.view.stepview.SequenceStep;

/**
 * Data-binding base for R.layout.raw_order_track.
 */
public abstract class RawOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final SequenceStep sequenceStepId;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to allocate;
   * RawOrderTrackBindingImpl passes 0.
   */
  protected RawOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SequenceStep sequenceStepId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sequenceStepId = sequenceStepId;
  }

  @NonNull
  public static RawOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, then casts the helper's result to this type.
    return ViewDataBinding.<RawOrderTrackBinding>inflateInternal(inflater, R.layout.raw_order_track, root, attachToRoot, component);
  }

  @NonNull
  public static RawOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach false, so the view is inflated detached and without a
    // parent's layout params.
    return ViewDataBinding.<RawOrderTrackBinding>inflateInternal(inflater, R.layout.raw_order_track, null, false, component);
  }

  public static RawOrderTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating. The layout id tells the helper which
    // binding class to build for it.
    return (RawOrderTrackBinding)bind(component, view, R.layout.raw_order_track);
  }
}
