package com.solnofen.m_app.activity

import android.app.Activity
import android.app.ProgressDialog

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R

/**
 * Runs when the sponsor change fails. It closes the progress dialog, then shows a fixed message
 * and ignores the Throwable. It serves ChangeProductActivity and ChangeSponsorActivity.
 */
internal class SponsorChangeErrorHandler(
    private val progressDialog: ProgressDialog,
    private val activity: Activity
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        progressDialog.dismiss()
        SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText("Hello..")
            .setContentText("Something went wrong...")
            .setCustomImage(R.drawable.pmm)
            .show()
    }

}
