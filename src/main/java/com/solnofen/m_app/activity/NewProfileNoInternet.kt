/*
 * Handles Rester's connectivity report for the new-profile request: when offline, it closes the
 * progress dialog and shows an error; a true report does nothing.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.Utils

internal class NewProfileNoInternet(private val activity: UpgradeActivity) : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, "Check your internet connection.")
        }
    }
}
