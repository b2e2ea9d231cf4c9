/*
 * Closes the given progress dialog when Rester reports the network as off; a true report leaves
 * the dialog showing.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.restclient.Rester

class InitDataSearchNoInternetCallback(
    private val progressDialog: ProgressDialog
) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            progressDialog.dismiss()
        }
    }

}
