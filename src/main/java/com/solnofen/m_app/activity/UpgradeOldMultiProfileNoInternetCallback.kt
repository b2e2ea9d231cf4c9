/*
 * Implements Rester.NoInternetSilentCallBack. Only when isNetOn is false does it dismiss the
 * activity's progressBarDialog and show a connection error. Otherwise it returns without effect.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.Utils

internal class UpgradeOldMultiProfileNoInternetCallback(private val activity: UpgradeEcommerceActivity) : Rester.NoInternetSilentCallBack {

    override fun notifyHasInternet(isNetOn: Boolean) {
        if (!isNetOn) {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity,"Please check your internet connection.")
        }
    }

}
