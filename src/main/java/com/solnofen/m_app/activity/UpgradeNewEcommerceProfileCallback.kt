/*
 * Sends UpgradeEcommerceActivity's upgrade form to the server when its callback fires. justSayMe
 * reads the form fields and the activity's order values at the moment it runs and shows the
 * activity's progress dialog. It then hands the result to the success, error and no-internet
 * callbacks, each built on the same activity.
 */
package com.solnofen.m_app.activity

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester

/**
 * Holds only the activity and reads every value it sends from it, so the form must be filled and
 * the order fields set before justSayMe runs.
 */
internal class UpgradeNewEcommerceProfileCallback(private val activity: UpgradeEcommerceActivity) : SimplestCallback {

    override fun justSayMe() {
        // The user cannot dismiss the dialog; only the callbacks below close it.
        activity.progressBarDialog.isCancelable = false
        // Shown under the tag Dialog in the activity's fragment manager; the callbacks get the
        // activity, which owns this dialog, so they can close it.
        activity.progressBarDialog.show(activity.supportFragmentManager,"Dialog")
        // Fifteen positional values: login id, form fields, sideName, then pro_idNew, packId,
        // order_id and total_pv. sideName must be non-null here or the !! throws. packId holds
        // whatever PackSpinnerListener last set.
        Rester.execute(activity, Rester.API.UPGRADENEWECOMMRPPROFILE,
                arrayOf(activity.login_id.toString(),
                activity.findViewById<AppCompatEditText>(R.id.edtFirstNameId).text.toString(),
                activity.findViewById<AppCompatEditText>(R.id.edtLastNameId).text.toString(),
                activity.findViewById<AppCompatEditText>(R.id.edtStatementId).text.toString(),
                activity.findViewById<AppCompatEditText>(R.id.edtDistId).text.toString(),
                activity.findViewById<AppCompatEditText>(R.id.edtIntroCIDId).text.toString(),
                activity.sideName!!,
                activity.findViewById<AppCompatEditText>(R.id.edtSponsorCIDId).text.toString(),
                activity.findViewById<AppCompatEditText>(R.id.edtNidCode1Id).text.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).text.toString(),
                activity.findViewById<AppCompatEditText>(R.id.edtMobileNo1Id).text.toString(),
                activity.pro_idNew.toString(),
                activity.packId.toString(),
                activity.order_id.toString(),
                activity.total_pv.toString()),
                UpgradeNewProfileSuccessCallback(activity),
                UpgradeNewProfileErrorCallback(activity),
                false,
                UpgradeNewProfileNoInternetCallback(activity))
    }

}
