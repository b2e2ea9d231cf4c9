/*
 * Error callback for a request started from ChangeSponsorActivity. It ignores the Throwable's
 * details, closes the progress dialog, then shows a generic something-went-wrong alert with a
 * custom image.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R

internal class WithdrawUpdateErrorHandler(private val pd: ProgressDialog, private val activity: ChangeSponsorActivity)
    : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        pd.dismiss()
        SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText("Hello..")
            .setContentText("Something went wrong.")
            .setCustomImage(R.drawable.pmm).show()
    }
}
