package com.solnofen.m_app.activity

import android.app.ProgressDialog

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R

/**
 * Runs when the merge request fails. It closes the progress dialog, then shows a fixed message;
 * the Throwable is not used.
 */
internal class MergeDidErrorHandler(
    private val progressDialog: ProgressDialog,
    private val activity: ChangeProductActivity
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
