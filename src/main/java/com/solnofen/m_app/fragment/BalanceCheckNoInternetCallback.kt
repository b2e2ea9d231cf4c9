/*
 * Closes the balance-check progress dialog only when told the network is off; a true flag leaves
 * it showing.
 */
package com.solnofen.m_app.fragment

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

@Suppress("DEPRECATION")
internal class BalanceCheckNoInternetCallback(private val pd:ProgressDialog) :Rester.NoInternetSilentCallBack{
    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            pd.dismiss()
        }
    }
}
