/*
 * On any request failure it only closes the given progress dialog and shows nothing.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog

class QRCodeCheck2Error(private val pd: ProgressDialog) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        pd.dismiss()
    }
}
