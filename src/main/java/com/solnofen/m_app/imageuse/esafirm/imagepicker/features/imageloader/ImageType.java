/*
 * Tells the image loader whether it is filling a folder view or a gallery view.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.imageloader;

public enum ImageType {
    FOLDER,
    GALLERY
}
