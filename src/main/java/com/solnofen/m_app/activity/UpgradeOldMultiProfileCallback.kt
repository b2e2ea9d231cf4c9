/*
 * Holds everything one old multi-profile request needs, so justSayMe runs the same way for either
 * activity. The two public constructors choose the dialog and handlers, and justSayMe shows the
 * dialog and then sends seven form strings through Rester. For UpgradeActivity, every handler that
 * reacts to an outcome dismisses the dialog.
 */
package com.solnofen.m_app.activity

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import org.json.JSONObject

/**
 * Sends the multi-profile upgrade request with the same form values as the single old-profile
 * call, from UpgradeActivity or UpgradeEcommerceActivity, each answered by its own handlers.
 */
internal class UpgradeOldMultiProfileCallback private constructor(
    private val activity: AppCompatActivity,
    private val progressBarDialog: ProgressBarDialog,
    private val proIdOld: () -> Int?,
    private val success: (JSONObject) -> Unit,
    private val error: (Throwable) -> Unit,
    private val noInternet: Rester.NoInternetSilentCallBack
) : SimplestCallback {
    /**
     * proIdOld is a lambda, so pro_idOld is read when the request is sent, not when the callback
     * is built. A product chosen after construction is therefore still used, and a null value is
     * sent as the text "null".
     */
    constructor(activity: UpgradeActivity) : this(activity, activity.progressBarDialog, { activity.pro_idOld },
        OldMultiProfileSuccess(activity), OldMultiProfileError(activity), OldMultiProfileNoInternet(activity))

    /**
     * Same form and request, but the response goes to the ecommerce activity's own multi-profile
     * handlers, not the Old* classes.
     */
    constructor(activity: UpgradeEcommerceActivity) : this(activity, activity.progressBarDialog, { activity.pro_idOld },
        UpgradeOldMultiProfileSuccessCallback(activity), UpgradeOldMultiProfileErrorCallback(activity), UpgradeOldMultiProfileNoInternetCallback(activity))

    override fun justSayMe() {
        progressBarDialog.isCancelable = false
        // The activity is typed as AppCompatActivity because showing the dialog needs
        // supportFragmentManager, which both activities provide.
        progressBarDialog.show(activity.supportFragmentManager, "Dialog")

        // The user id comes from P, not from the activity. The seven strings are positional, so
        // reordering them changes what the server receives.
        Rester.execute(
            activity,
            Rester.API.UPGRADEOLDMULTIPROFILE,
            arrayOf("${P.getUserId(activity)}",
                "${activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtBasicCidId).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtNidCodeId).text}",
                "${proIdOld()}",
                "${activity.findViewById<TextInputEditText>(R.id.edtW_P_C_Id).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).text}"),
            success, error, false, noInternet
        )
    }
}
