/*
 * Callback that receives the folder that was clicked.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.listeners;

import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Folder;

public interface OnFolderClickListener {

    void onFolderClick(Folder folder);
}
