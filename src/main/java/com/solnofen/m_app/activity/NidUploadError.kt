/*
 * Error handler for the NID upload request: it closes the activity's progress dialog and shows a
 * fixed server-error dialog, whatever the throwable is.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.utils.Utils

internal class NidUploadError(private val activity: UpgradeActivity) : (Throwable) -> kotlin.Unit {
    override fun invoke(p1: Throwable) {
        activity.progressBarDialog.dismiss()
        Utils.showErrorDialog(activity, "Server Error!")
    }
}
