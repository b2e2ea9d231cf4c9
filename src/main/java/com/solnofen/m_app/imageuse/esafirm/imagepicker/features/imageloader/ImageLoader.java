/*
 * Pluggable loader that draws the image at a path into an ImageView, and is Serializable.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.imageloader;

import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void loadImage(String path, ImageView imageView, ImageType imageType);
}
