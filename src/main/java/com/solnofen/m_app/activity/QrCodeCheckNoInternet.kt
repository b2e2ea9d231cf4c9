/*
 * Connectivity callback for the first QR code check: when the network is off, it dismisses the
 * progress dialog silently, and a true value does nothing.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import com.solnofen.m_app.restOthers.restclient.Rester

class QrCodeCheckNoInternet(private val progressDialog: ProgressDialog) :Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn){
            progressDialog.dismiss()
        }
    }
}
