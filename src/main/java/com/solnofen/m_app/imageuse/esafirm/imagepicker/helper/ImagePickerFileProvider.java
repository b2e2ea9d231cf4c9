package com.solnofen.m_app.imageuse.esafirm.imagepicker.helper;

import androidx.core.content.FileProvider;

/**
 * Uses the default FileProvider behaviour unchanged.
 */
public class ImagePickerFileProvider extends FileProvider {
}
