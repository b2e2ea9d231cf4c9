/*
 * Closes the given progress dialog when Rester reports the network is off; a true notification
 * leaves it showing.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

internal class ChangeSponsorUpgradeCidCallback(private val pd: ProgressDialog) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            pd.dismiss()
        }
    }

}
