/*
 * Connectivity callback for the NID upload request: when told the network is off, it closes the
 * progress dialog and asks the user to check their connection.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.Utils

class NidUploadNoInternet(private val activity: UpgradeActivity) :Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        // A true value does nothing and leaves the dialog open for the success or error handler to
        // close.
        if (!isNetOn){
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, "Please check your internet connection.")
        }
    }
}
