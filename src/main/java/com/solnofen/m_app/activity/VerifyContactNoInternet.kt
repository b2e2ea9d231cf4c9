/*
 * Connectivity callback for contact verification: when the network is off, it dismisses the
 * progress dialog silently, and a true value does nothing.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester

class VerifyContactNoInternet(private val activity: UpgradeActivity) :Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn){
            activity.progressBarDialog.dismiss()
        }
    }
}
