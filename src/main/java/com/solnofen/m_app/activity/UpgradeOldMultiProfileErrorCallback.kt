/*
 * Acts as a Throwable handler: it dismisses the activity's progressBarDialog, then shows a fixed
 * error dialog and never reads the throwable.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.utils.Utils

internal class UpgradeOldMultiProfileErrorCallback(private val activity: UpgradeEcommerceActivity) : (Throwable)-> Unit {

    override fun invoke(it : Throwable) {
        activity.progressBarDialog.dismiss()
        Utils.showErrorDialog(activity,"Server Error!")
    }
}
