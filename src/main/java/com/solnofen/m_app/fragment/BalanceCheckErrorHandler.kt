package com.solnofen.m_app.fragment

import android.app.ProgressDialog

/**
 * A failed balance check only closes the progress dialog; no message reaches the user.
 */
@Suppress("DEPRECATION")
internal class BalanceCheckErrorHandler(private val pd: ProgressDialog) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        pd.dismiss()
    }
}
