/*
 * Starts the multi-profile upgrade request when justSayMe is invoked. It shows the activity's
 * progress dialog as non-cancelable, then builds thirteen arguments from the user id, the form
 * fields and the activity's sideName, pro_idNew and packId. It passes them to Rester.execute along
 * with the UpgradeSubmit success, error and no-internet handlers, which dismiss that dialog on
 * their paths.
 */
package com.solnofen.m_app.activity

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester

internal class UpgradeSubmitCallback(private val activity: UpgradeActivity,private val userId:Int) :SimplestCallback {
    override fun justSayMe() {
        // The dialog is made non-cancelable before it is shown, so the user cannot close it while
        // the request is pending. Only the handlers passed below close it.
        activity.progressBarDialog.isCancelable=false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")
        // Arguments are positional, so their order must match what UPGRADENEWMULTIPROFILE expects.
        // A null sideName throws before any request is sent.
        Rester.execute(
            activity, Rester.API.UPGRADENEWMULTIPROFILE, arrayOf<Any?>(userId.toString(),activity.findViewById<AppCompatEditText>(R.id.edtFirstNameId)!!.text.toString(),activity.findViewById<AppCompatEditText>(R.id.edtLastNameId)!!.text.toString(),activity.findViewById<AppCompatEditText>(R.id.edtStatementId)!!.text.toString(),activity.findViewById<AppCompatEditText>(R.id.edtDistId)!!.text.toString(),activity.findViewById<AppCompatEditText>(R.id.edtIntroCIDId)!!.text.toString(),activity.sideName!!,activity.findViewById<AppCompatEditText>(R.id.edtSponsorCIDId)!!.text.toString(),activity.findViewById<AppCompatEditText>(R.id.edtNidCode1Id)!!.text.toString(),activity.findViewById<TextInputEditText>(R.id.edtW_P_C_1Id)!!.text.toString(),activity.findViewById<AppCompatEditText>(R.id.edtMobileNo1Id)!!.text.toString(),activity.pro_idNew.toString(),activity.packId.toString()),
            UpgradeSubmitSuccess(activity),
            UpgradeSubmitError(activity),false,UpgradeSubmitNoInternet(activity))
    }
}
