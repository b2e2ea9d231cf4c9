package com.solnofen.m_app.imageuse.esafirm.imagepicker.features;

/**
 * Where you want to end up after the image picker has finished.
 */
public enum ReturnMode {
    /**
     * Don't do anything, you want to handle the result yourself (aka nothing will be done for you by default)
     */
    NONE,
    /**
     * Go back to the calling activity irregardless of the source (camera/gallery)
     */
    ALL,
    /**
     * Go back to the calling activity only when the source is the camera
     */
    CAMERA_ONLY,
    /**
     * Go back to the calling activity only when the source is the gallery
     */
    GALLERY_ONLY

}
