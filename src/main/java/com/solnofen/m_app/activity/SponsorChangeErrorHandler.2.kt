package com.solnofen.m_app.activity

import android.app.ProgressDialog

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R

internal class SponsorChangeErrorHandler(private val pd: ProgressDialog, private val activity: ChangeSponsorActivity) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        // The spinner closes before the alert appears. The throwable is never read, so every
        // failure shows the same generic message.
        pd.dismiss()

        SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Hello..")
                .setContentText("Something went wrong...")
                .setCustomImage(R.drawable.pmm)
                .show()
    }
}
