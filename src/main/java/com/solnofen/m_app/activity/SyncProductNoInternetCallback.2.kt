package com.solnofen.m_app.activity

import android.app.ProgressDialog
import com.solnofen.m_app.restOthers.restclient.Rester

internal class SyncProductNoInternetCallback(private val pd: ProgressDialog) : Rester.NoInternetSilentCallBack {

    /**
     * Offline only dismisses the progress dialog; no message is shown.
     */
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            pd.dismiss()
        }
    }
}
