package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.IpCons;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ReturnMode;

import java.io.Serializable;

/** What a caller asked of the picker; travels to the picker screen in its intent. */
public class BaseConfig implements Serializable {
    public static final String EXTRA = "ImagePickerConfig";

    public boolean cameraOnly;
    public int mode = IpCons.MODE_MULTIPLE;
    public int limit = IpCons.MAX_LIMIT;
    public boolean showCamera = true;
    public String folderTitle;
    public String imageTitle;
    /** 0 leaves the back arrow's own colour. */
    public int arrowColor;
    public ReturnMode returnMode = ReturnMode.NONE;
}
