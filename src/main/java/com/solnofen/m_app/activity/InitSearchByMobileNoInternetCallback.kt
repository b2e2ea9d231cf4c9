/*
 * When Rester says there is no network, this dismisses the progress dialog it holds; otherwise it
 * does nothing.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

class InitSearchByMobileNoInternetCallback(
    private val progressDialog: ProgressDialog
) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            progressDialog.dismiss()
        }
    }

}
