/*
 * Holds one bucket's name and a mutable list that callers fill directly through getImages. The
 * getter returns the field itself, so additions are seen by every holder of the folder.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.model;

import java.util.ArrayList;

/** A folder (media bucket) of pictures, newest first. */
public class Folder {
    private final String folderName;
    private final ArrayList<Image> images = new ArrayList<>();

    public Folder(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<Image> getImages() {
        return images;
    }
}
