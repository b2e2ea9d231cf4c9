/*
 * Receives the list of selected images whenever the selection is updated.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.listeners;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image;

import java.util.List;

/**
 * Image selection listener
 */

public interface OnImageSelectedListener {

    void onSelectionUpdate(List<Image> selectedImages);

}
