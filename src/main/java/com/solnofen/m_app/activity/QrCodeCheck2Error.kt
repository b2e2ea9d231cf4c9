/*
 * Error handler for the second QR code check: it only dismisses the given progress dialog and
 * shows no message.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

internal class QrCodeCheck2Error(private val progressDialog: ProgressDialog) : (Throwable) -> kotlin.Unit {
    override fun invoke(p1: Throwable) {
        progressDialog.dismiss()
    }
}
