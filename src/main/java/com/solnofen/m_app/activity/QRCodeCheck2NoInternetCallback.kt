/*
 * Silently dismisses the progress dialog when the connectivity report is false; a true report
 * changes nothing.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

class QRCodeCheck2NoInternetCallback(private val pd: ProgressDialog) : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            pd.dismiss()
        }
    }
}
