/*
 * When the connectivity report is false, only the activity's progress dialog is closed; no message
 * appears.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester

class VerifyNoInternetCallback(private val activity: UpgradeEcommerceActivity): Rester.NoInternetSilentCallBack{

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            activity.progressBarDialog.dismiss()


        }
    }
}
