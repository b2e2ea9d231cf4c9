/*
 * Builds a picker request by chaining setters and then launches the picker screen for a result.
 * Each setter writes into the one BaseConfig this builder owns and returns the builder. start()
 * puts that config into the intent as a serializable extra. The camera-only path makes a fresh
 * config with only cameraOnly set, so builder settings never reach it. The chosen images come back
 * in the caller's onActivityResult, and the static readers take them from the extra the picker
 * screen sets.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common.BaseConfig;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

/**
 * Starts the picker screen for a result: {@link #create(Activity)} picks pictures from the device's storage
 * (folders first, then their pictures), {@link #cameraOnly()} takes one with the camera. The result intent
 * holds the chosen images; {@link #getImages(Intent)} reads them, {@link #getFirstImageOrNull(Intent)} the first.
 */
public class ImagePicker {
    private final Activity activity;
    /**
     * Filled by the chained setters and sent when start() runs.
     */
    private final BaseConfig config = new BaseConfig();

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    public static CameraOnly cameraOnly() {
        return new CameraOnly();
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        config.returnMode = returnMode;
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        config.folderTitle = title;
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        config.imageTitle = title;
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        config.arrowColor = color;
        return this;
    }

    /**
     * No bound is checked here; the picker screen adds a tap only while the selection is smaller
     * than this value, so 0 or less makes every selecting tap show the limit message.
     */
    public ImagePicker limit(int count) {
        config.limit = count;
        return this;
    }

    /**
     * If returnMode is neither ALL nor GALLERY_ONLY, single mode does not return on tap: each tap
     * replaces the one pick, and Done returns it.
     */
    public ImagePicker single() {
        config.mode = IpCons.MODE_SINGLE;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        config.showCamera = show;
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(intent(activity, config), requestCode);
    }

    /**
     * Returns null for a null intent, a missing extra or an empty list, for example when the user
     * backs out and the caller gets no intent.
     */
    public static Image getFirstImageOrNull(Intent data) {
        ArrayList<Image> images = data == null ? null : data.getParcelableArrayListExtra(IpCons.EXTRA_SELECTED_IMAGES);
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    /**
     * Unlike getFirstImageOrNull, this passes an empty list through, so callers must handle both
     * null and empty.
     */
    public static ArrayList<Image> getImages(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(IpCons.EXTRA_SELECTED_IMAGES);
    }

    /**
     * Both launch paths use this, so the picker screen always finds its config under
     * BaseConfig.EXTRA.
     */
    static Intent intent(Activity activity, BaseConfig config) {
        return new Intent(activity, ImagePickerActivity.class).putExtra(BaseConfig.EXTRA, config);
    }

    public static class CameraOnly {
        public void start(Activity activity, int requestCode) {
            BaseConfig config = new BaseConfig();
            config.cameraOnly = true;
            activity.startActivityForResult(intent(activity, config), requestCode);
        }
    }
}
