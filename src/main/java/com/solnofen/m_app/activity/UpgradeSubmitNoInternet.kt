/*
 * Connectivity callback for the upgrade submit request: when the network is off, it dismisses the
 * progress dialog and shows an internet error dialog, and a true value does nothing.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.Utils

class UpgradeSubmitNoInternet(private val activity: UpgradeActivity) :Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn){
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, "Check your internet connection.")
        }
    }
}
