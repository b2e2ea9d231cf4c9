/*
 * Handles a failed new-profile upgrade request: it closes the activity's progress dialog, then
 * shows a fixed server-error dialog.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.utils.Utils

internal class NewProfileError(private val activity: UpgradeActivity) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        activity.progressBarDialog.dismiss()
        Utils.showErrorDialog(activity, "Server Error.")
    }

}
