/*
 * Error handler for the upgrade submit request: it dismisses the progress dialog and shows a fixed
 * server-error dialog for any throwable.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.utils.Utils

internal class UpgradeSubmitError(private val activity: UpgradeActivity) : (Throwable) -> kotlin.Unit {
    override fun invoke(p1: Throwable) {
        activity.progressBarDialog.dismiss()

        Utils.showErrorDialog(activity, "Server Error.")
    }
}
