package com.solnofen.m_app.activity

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P

internal class UpgradeOldMultiProfileCallback(private val activity: UpgradeEcommerceActivity) : SimplestCallback {

    override fun justSayMe() {
        // The user cannot cancel the dialog; each of the three callbacks below dismisses it.
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")
        // Sends the same seven positional values as UpgradeOldProfileCallback, but to
        // UPGRADEOLDMULTIPROFILE. The order must match the single-profile request.
        Rester.execute(activity, Rester.API.UPGRADEOLDMULTIPROFILE,
                arrayOf(P.getUserId(activity).toString(),
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).text.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtNidCodeId).text.toString(),
                activity.pro_idOld.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtW_P_C_Id).text.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).text.toString()),
                UpgradeOldMultiProfileSuccessCallback(activity),
                UpgradeOldMultiProfileErrorCallback(activity), false,
                UpgradeOldMultiProfileNoInternetCallback(activity))
    }
}
