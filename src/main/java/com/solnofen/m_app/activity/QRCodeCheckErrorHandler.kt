/*
 * Closes the supplied progress dialog on any failure without reporting it.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

class QRCodeCheckErrorHandler(private val pd: ProgressDialog) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        pd.dismiss()
    }
}
