/*
 * Implements Rester.NoInternetSilentCallBack. When isNetOn is false, it dismisses the activity's
 * progressBarDialog and shows a connection error. When it is true, it does nothing.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.Utils

internal class UpgradeNewProfileNoInternetCallback(private val activity: UpgradeEcommerceActivity) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity,"Check your internet connection.")
        }
    }
}
