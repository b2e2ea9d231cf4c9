/*
 * Dismisses the given progress dialog only when Rester reports no network; a true notification
 * leaves the dialog open.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

internal class WithdrawUpdateNoInternetCallback(private val pd: ProgressDialog) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            pd.dismiss()
        }
    }

}
