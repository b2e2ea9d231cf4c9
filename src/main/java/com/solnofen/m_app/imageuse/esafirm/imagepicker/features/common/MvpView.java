package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common;

/**
 * Marker interface for views.
 */
public interface MvpView {
}
