/*
 * Closes the activity's progress dialog when told there is no connection; nothing else happens
 * either way.
 */
package com.solnofen.m_app.activity.agent

import com.solnofen.m_app.restOthers.restclient.Rester

class VerifyNoInternet(private val activity: CenterActivity) : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            activity.progressBarDialog.dismiss()
        }
    }
}
