/*
 * Callbacks through which the picker reports its title, selection changes, a finished pick as an
 * Intent, or cancellation.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features;

import android.content.Intent;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image;

import java.util.List;

public interface ImagePickerInteractionListener {

    void setTitle(String title);

    void selectionChanged(List<Image> selectedImage);

    void finishPickImages(Intent itemData);

    void cancel();
}
