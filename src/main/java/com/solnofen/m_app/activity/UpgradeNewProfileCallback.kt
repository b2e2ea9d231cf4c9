/*
 * Sends the new-profile upgrade request. justSayMe shows a non-cancelable dialog, reads the form
 * fields at that moment, and passes them to Rester along with the NewProfile handlers, each of
 * which dismisses that dialog.
 */
package com.solnofen.m_app.activity

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester

internal class UpgradeNewProfileCallback(private val activity: UpgradeActivity, private val userId: Int) : SimplestCallback {

    override fun justSayMe() {
        // It is made non-cancelable so the user cannot dismiss it while the request is running;
        // only the handlers close it.
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")

        // The thirteen strings are positional, so their order must match what UPGRADENEWPROFILE
        // expects. sideName must be set before this runs, or the !! throws after the dialog is
        // already showing.
        Rester.execute(activity,
            Rester.API.UPGRADENEWPROFILE,

            arrayOf("$userId", "${activity.findViewById<AppCompatEditText>(R.id.edtFirstNameId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtLastNameId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtStatementId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtDistId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtIntroCIDId).text}",
                activity.sideName!!,
                "${activity.findViewById<AppCompatEditText>(R.id.edtSponsorCIDId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtNidCode1Id).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtMobileNo1Id).text}",
                "${activity.pro_idNew}",
                "${activity.packId}"),
            NewProfileSuccess(activity),
            NewProfileError(activity),
            false,
            NewProfileNoInternet(activity)
        )
    }
}
