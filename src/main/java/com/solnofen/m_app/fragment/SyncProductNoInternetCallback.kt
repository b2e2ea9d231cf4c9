/*
 * Closes the product-sync progress dialog only when the network flag is false; a true flag does
 * nothing.
 */
package com.solnofen.m_app.fragment

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

@Suppress("DEPRECATION")
internal class SyncProductNoInternetCallback(private val pd:ProgressDialog) : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            pd.dismiss()
        }
    }
}
