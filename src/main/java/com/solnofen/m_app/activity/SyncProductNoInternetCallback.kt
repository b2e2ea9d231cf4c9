/*
 * Handles the connectivity report for a product sync: when offline, it only dismisses the progress
 * dialog, with no message shown.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import com.solnofen.m_app.restOthers.restclient.Rester

internal class SyncProductNoInternetCallback(private val progressDialog: ProgressDialog) : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            progressDialog.dismiss()
        }
    }
}
