/*
 * Closes the activity's progress dialog on any failure, with no message shown.
 */
package com.solnofen.m_app.activity

class VerifyErrorHandler(private val activity: UpgradeEcommerceActivity) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        activity.progressBarDialog.dismiss()

    }
}
