/*
 * Called on an image click with its selected state, and returns a boolean result.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.listeners;

public interface OnImageClickListener {

    boolean onImageClick(boolean selected);
}
