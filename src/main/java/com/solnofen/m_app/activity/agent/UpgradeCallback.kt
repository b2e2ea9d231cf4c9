/*
 * When invoked, it shows the activity's progress dialog and sends UPGRADENEWMULTIPROFILE through
 * Rester. The request carries values taken from the form fields and activity properties. The reply
 * goes to UpgradeSuccess, UpgradeError or UpgradeNoInternet. Each of these closes that same dialog
 * when it reports a reply, a failure or no connection.
 */
package com.solnofen.m_app.activity.agent

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester

class UpgradeCallback(
    private val activity: CenterActivity,
    private val userId: Int
) : SimplestCallback {
    /**
     * justSayMe takes no arguments, so every value sent is read from the activity at the moment it
     * is called; later edits are not included.
     */
    override fun justSayMe() {
        // Set before show so the user cannot dismiss the dialog while the request runs; only the
        // callbacks close it.
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")
        // The arguments are positional, so their order must match what UPGRADENEWMULTIPROFILE
        // expects (the DID made by btnGenerateDIDId goes fifth, as in the other forms' requests).
        // sideName must be non-null, or !! throws before any request is sent.
        Rester.execute(
            activity,
            Rester.API.UPGRADENEWMULTIPROFILE,
            "$userId",
            "${activity.findViewById<AppCompatEditText>(R.id.edtFirstNameId).text}",
            "${activity.findViewById<AppCompatEditText>(R.id.edtLastNameId).text}",
            "${activity.findViewById<AppCompatEditText>(R.id.edtStatementId).text}",
            "${activity.didId}",
            "${activity.findViewById<AppCompatEditText>(R.id.edtIntroCIDId).text}",
            activity.sideName!!,
            "${activity.findViewById<AppCompatEditText>(R.id.edtSponsorCIDId).text}",
            "${activity.findViewById<AppCompatEditText>(R.id.edtNidCode1Id).text}",
            "${activity.findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).text}",
            "${activity.findViewById<AppCompatEditText>(R.id.edtMobileNo1Id).text}",
            "${activity.proIdNew}",
            "${activity.packId}",
            callback = UpgradeSuccess(activity),
            errCallback = UpgradeError(activity),
            silentCallBack = false,
            noInternetCallBack = UpgradeNoInternet(activity)
        )
    }
}
