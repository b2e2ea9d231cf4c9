package com.solnofen.m_app.activity

import android.app.Activity
import android.app.ProgressDialog

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R

/**
 * Runs when the merge request fails. It closes the progress dialog, then shows a fixed message;
 * the Throwable is not used. It serves ChangeProductActivity and ChangeSponsorActivity.
 */
internal class MergeDidErrorHandler(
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
