/*
 * Shows brief user feedback: long toasts, a long snackbar over an activity's content view, and a
 * yes/no dialog that passes only a positive answer to a callback.
 */
package com.solnofen.m_app.restOthers.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback

/** Toasts, snackbars and a yes/no confirmation. */
object D {
    fun showToastLong(ctx: Context?, msg: String?) {
        // A null context shows nothing, and a null message shows an empty toast.
        if (ctx != null) Toast.makeText(ctx, msg ?: "", Toast.LENGTH_LONG).show()
    }

    /**
     * Shows the same plain long toast as showToastLong.
     */
    fun showWarningToastLong(ctx: Context?, msg: String) = showToastLong(ctx, msg)

    fun showSnackLongMsg(activity: Activity, msg: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show()
    }

    /** Asks [msg]; "Yes" calls [onYes], "No" just closes. */
    fun showConfirmationDialog(ctx: Context, msg: String, onYes: SimplestCallback) {
        AlertDialog.Builder(ctx)
            .setMessage(msg)
            .setPositiveButton(android.R.string.yes) { _, _ -> onYes.justSayMe() }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }
}
