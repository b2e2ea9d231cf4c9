/*
 * Handles a failed old-profile upgrade request by closing the activity's progress dialog and
 * showing a fixed server-error dialog.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.utils.Utils

internal class OldProfileError(private val activity: UpgradeActivity) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        activity.progressBarDialog.dismiss()
        Utils.showErrorDialog(activity, "Server Error!")
    }

}
