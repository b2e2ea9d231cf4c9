package com.solnofen.m_app.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** The home screen's loading dialog: a spinner over the screen that the user cannot dismiss. */
class ViewDialog(private val activity: Activity) {
    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showDialog() {
        if (!activity.isFinishing) dialog.show()
    }

    fun hideDialog() {
        dialog.dismiss()
    }
}
