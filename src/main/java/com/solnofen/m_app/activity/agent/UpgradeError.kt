/*
 * On any request failure it closes the activity's progress dialog and shows a fixed "Server
 * Error." dialog.
 */
package com.solnofen.m_app.activity.agent

import com.solnofen.m_app.utils.Utils

class UpgradeError(private val activity: CenterActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.progressBarDialog.dismiss()
        Utils.showErrorDialog(activity, "Server Error.")
    }
}
