/*
 * Receives the images produced from a camera result, as a list.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.camera;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image;

import java.util.List;

public interface OnImageReadyListener {
    void onImageReady(List<Image> image);
}
