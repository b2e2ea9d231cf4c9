package com.solnofen.m_app.utils

import android.content.Context
import cn.pedant.SweetAlert.SweetAlertDialog

/** The app's error and success dialogs, and checks of statuses and phone numbers. */
object Utils {
    private val PHONE = Regex("^\\+?[0-9]{10,14}$")

    fun showErrorDialog(ctx: Context?, msg: String) =
        showDialog(ctx, SweetAlertDialog.ERROR_TYPE, "Error", msg)

    fun showSuccessDialog(ctx: Context?, msg: String) =
        showDialog(ctx, SweetAlertDialog.SUCCESS_TYPE, "Success", msg)

    fun showSuccessDialogVip(ctx: Context?, title: String, msg: String) =
        showDialog(ctx, SweetAlertDialog.SUCCESS_TYPE, title, msg)

    private fun showDialog(ctx: Context?, type: Int, title: String, msg: String) {
        if (ctx == null) return
        SweetAlertDialog(ctx, type).setTitleText(title).setContentText(msg).show()
    }

    /** Whether an order's [status] is the step [expected], whatever its case. */
    fun isStatusTrue(status: String?, expected: String): Boolean =
        status != null && status.trim().equals(expected.trim(), ignoreCase = true)

    /**
     * True when [phone] is not a usable mobile number (10 to 14 digits, an optional leading +): every
     * caller shows its error, or leaves the field open to typing, on true.
     */
    fun isInvalidPhoneNumber(phone: String): Boolean = !PHONE.matches(phone.replace(" ", "").replace("-", ""))
}
