/*
 * When told the network is off, it closes the activity's progress dialog and asks the user to
 * check their connection.
 */
package com.solnofen.m_app.activity.agent

import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.Utils

class UpgradeNoInternet(private val activity: CenterActivity) : Rester.NoInternetSilentCallBack {
    /**
     * A true value is ignored, leaving the dialog to the success and error callbacks.
     */
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, "Check your internet connection.")
        }
    }
}
