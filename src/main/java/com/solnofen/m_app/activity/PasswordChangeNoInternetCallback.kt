/*
 * Dismisses the progress dialog only when notified that the network is off; when it is on, nothing
 * happens.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

class PasswordChangeNoInternetCallback(private val pd: ProgressDialog) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn)
            pd.dismiss()
    }
}
