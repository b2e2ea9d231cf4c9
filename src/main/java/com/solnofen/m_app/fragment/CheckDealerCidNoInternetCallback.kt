/*
 * Receives the network-state flag and ignores it, whether true or false.
 */
package com.solnofen.m_app.fragment

import com.solnofen.m_app.restOthers.restclient.Rester

internal class CheckDealerCidNoInternetCallback : Rester.NoInternetSilentCallBack {
    override fun notifyHasInternet(isNetOn: Boolean) {

    }
}
