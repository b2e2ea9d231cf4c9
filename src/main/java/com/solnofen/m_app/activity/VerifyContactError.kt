/*
 * Error handler for the contact verification request: it only dismisses the progress dialog and
 * shows no message.
 */
package com.solnofen.m_app.activity

internal class VerifyContactError(private val activity: UpgradeActivity) : (Throwable) -> kotlin.Unit {
    override fun invoke(p1: Throwable) {
        activity.progressBarDialog.dismiss()
    }
}
