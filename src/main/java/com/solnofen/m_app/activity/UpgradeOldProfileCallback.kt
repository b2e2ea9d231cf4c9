package com.solnofen.m_app.activity

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P

/**
 * Sends the old-profile upgrade request built from the current form values.
 */
internal class UpgradeOldProfileCallback(private val activity: UpgradeActivity) : SimplestCallback {

    override fun justSayMe() {
        // The user cannot dismiss the dialog, so it stays open until one of the three callbacks
        // below closes it.
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")

        Rester.execute(
            activity,
            Rester.API.UPGRADEOLDPROFILE,
            arrayOf("${P.getUserId(activity)}",
                "${activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtBasicCidId).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtNidCodeId).text}",
                "${activity.pro_idOld}",
                "${activity.findViewById<TextInputEditText>(R.id.edtW_P_C_Id).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).text}"),
            OldProfileSuccess(activity),
            OldProfileError(activity),
            false,
            OldProfileNoInternet(activity)
        )
    }
}
