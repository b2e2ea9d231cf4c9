/*
 * Closes the given progress dialog when told the network is off; with a connection it does nothing
 * and shows no message.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import com.solnofen.m_app.restOthers.restclient.Rester

class QRCodeCheckNoInternet(private val pd: ProgressDialog) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            pd.dismiss()
        }
    }
}
