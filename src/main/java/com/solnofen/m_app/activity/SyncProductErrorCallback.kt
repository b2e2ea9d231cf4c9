/*
 * Acts as a (Throwable) -> Unit handler: it dismisses the given dialog, then shows a generic error
 * and never reads the throwable.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import com.solnofen.m_app.utils.Utils

internal class SyncProductErrorCallback(private val pd: ProgressDialog, private val activity: UpgradeEcommerceActivity) : (Throwable)-> Unit {

    override fun invoke(it : Throwable) {
        pd.dismiss()
        Utils.showErrorDialog(activity,"Something went wrong...")
    }
}
