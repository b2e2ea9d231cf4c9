/*
 * Handles any request failure by closing the progress dialog and showing a fixed server-error
 * dialog.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.utils.Utils

class NidUploadErrorHandler(private val activity: UpgradeEcommerceActivity) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        activity.progressBarDialog.dismiss()
        Utils.showErrorDialog(activity, "Server Error!")

    }
}
