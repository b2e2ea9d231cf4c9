/*
 * On any request failure it only closes the activity's progress dialog, without a message.
 */
package com.solnofen.m_app.activity.agent

class VerifyError(private val activity: CenterActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.progressBarDialog.dismiss()
    }
}
