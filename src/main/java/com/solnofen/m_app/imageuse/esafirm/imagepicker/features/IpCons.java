package com.solnofen.m_app.imageuse.esafirm.imagepicker.features;

/**
 * Shared picker constants. MODE_SINGLE and MODE_MULTIPLE are compared as plain int codes.
 */
public class IpCons {
    /**
     * Requesting multiple images
     */
    public static final int MODE_MULTIPLE = 2;
    /**
     * Requesting a single image
     */
    public static final int MODE_SINGLE = 1;
    /**
     * Max count image to pick
     */
    public static final int MAX_LIMIT = 999;
    /**
     * Default request code for activity
     */
    public static final int RC_IMAGE_PICKER = 553;
    /**
     * Key for storing selected images
     */
    static final String EXTRA_SELECTED_IMAGES = "selectedImages";


}
