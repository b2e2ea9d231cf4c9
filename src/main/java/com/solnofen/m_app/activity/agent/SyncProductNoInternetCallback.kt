/*
 * A Rester no-internet listener that only dismisses the given progress dialog when offline; it
 * shows no message and does nothing when isNetOn is true.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import com.solnofen.m_app.restOthers.restclient.Rester

class SyncProductNoInternetCallback(
    private val progressDialog: ProgressDialog
) : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            progressDialog.dismiss()
        }
    }

}
