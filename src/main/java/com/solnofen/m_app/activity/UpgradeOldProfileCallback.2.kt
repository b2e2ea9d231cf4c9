package com.solnofen.m_app.activity

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P

internal class UpgradeOldProfileCallback(private val activity: UpgradeEcommerceActivity) : SimplestCallback {

    override fun justSayMe() {
        // The user cannot cancel the dialog while the request runs; the success, error and offline
        // callbacks below each dismiss it.
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")
        // The values are positional: user id, mobile, basic CID, NID code, pro_idOld, the
        // edtW_P_C_Id field, then sponsor CID. Keep this order.
        Rester.execute(activity, Rester.API.UPGRADEOLDPROFILE,
                arrayOf(P.getUserId(activity).toString(),
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).text.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtNidCodeId).text.toString(),
                activity.pro_idOld.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtW_P_C_Id).text.toString(),
                activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).text.toString()),
                UpgradeOldProfileSuccessCallback(activity),
                UpgradeOldProfileErrorCallback(activity), false,
                UpgradeOldProfileNoInternetCallback(activity))
    }

}
