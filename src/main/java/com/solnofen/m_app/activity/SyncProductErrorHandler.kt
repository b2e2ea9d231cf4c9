/*
 * Handles a failed product sync by dismissing the given progress dialog and showing a generic
 * error dialog.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import com.solnofen.m_app.utils.Utils

internal class SyncProductErrorHandler(private val progressDialog: ProgressDialog, private val activity: UpgradeActivity) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        progressDialog.dismiss()
        Utils.showErrorDialog(activity, "Something went wrong...")
    }

}
