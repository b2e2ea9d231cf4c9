/*
 * Contract for camera capture: build the capture Intent from a config, turn the returned Intent
 * into images through a listener, and remove an image.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.camera;

import android.content.Context;
import android.content.Intent;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common.BaseConfig;

public interface CameraModule {
    Intent getCameraIntent(Context context, BaseConfig config);

    void getImage(Context context, Intent intent, OnImageReadyListener onImageReadyListener);

    void removeImage();
}
