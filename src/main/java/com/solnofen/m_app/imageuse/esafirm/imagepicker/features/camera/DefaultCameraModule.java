/*
 * Prepares a capture target, then reads or deletes it later; currentImagePath is the state shared
 * by the three calls. getCameraIntent must run first. Until then, getImage reports an empty list
 * and removeImage does nothing. Each getCameraIntent call replaces the path, so only the latest
 * capture is tracked.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common.BaseConfig;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.Collections;

/**
 * Takes a photo with the device's camera app: the capture intent writes to a new file in the app's
 * Pictures folder, shared through ImagePickerFileProvider; an empty file after the capture means no photo.
 */
public class DefaultCameraModule implements CameraModule {
    private String currentImagePath;

    @Override
    public Intent getCameraIntent(Context context, BaseConfig config) {
        // The millisecond timestamp gives each capture its own file name of the form
        // Camera_<millis>.jpg.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "Camera_" + System.currentTimeMillis() + ".jpg");
        currentImagePath = file.getAbsolutePath();
        // The authority must match a provider declared for the app, or FileProvider.getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".imagepicker.provider", file);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    @Override
    public void getImage(Context context, Intent intent, OnImageReadyListener onImageReadyListener) {
        File file = currentImagePath == null ? null : new File(currentImagePath);
        // The id is 0 because this file did not come from MediaStore. A missing or zero-length
        // file counts as no photo.
        onImageReadyListener.onImageReady(file != null && file.length() > 0
                ? Collections.singletonList(new Image(0, file.getName(), file.getPath()))
                : Collections.<Image>emptyList());
    }

    @Override
    public void removeImage() {
        if (currentImagePath != null) new File(currentImagePath).delete();
    }
}
