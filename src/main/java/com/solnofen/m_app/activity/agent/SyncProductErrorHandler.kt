/*
 * Usable wherever a (Throwable) -> Unit is expected: it dismisses the given progress dialog and
 * shows a generic error dialog, ignoring the throwable's details.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import com.solnofen.m_app.utils.Utils

class SyncProductErrorHandler(
    private val progressDialog: ProgressDialog,
    private val activity: CenterActivity
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        progressDialog.dismiss()

        Utils.showErrorDialog(activity, "Something went wrong...")

    }

}
