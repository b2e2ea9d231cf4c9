/*
 * Handles Rester's connectivity report for the old-profile request: when offline, it closes the
 * progress dialog and shows an error; online reports are ignored.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.Utils

internal class OldProfileNoInternet(private val activity: UpgradeActivity) : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, "Please check your internet connection.")
        }
    }
}
