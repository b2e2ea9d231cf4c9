/*
 * Receives the outcome of an image load: the images with their folders on success, or the
 * throwable on failure.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Folder;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image;

import java.util.List;

public interface ImageLoaderListener {
    void onImageLoaded(List<Image> images, List<Folder> folders);

    void onFailed(Throwable throwable);
}
