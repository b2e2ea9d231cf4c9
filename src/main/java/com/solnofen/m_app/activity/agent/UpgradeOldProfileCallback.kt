/*
 * Implements SimplestCallback for CenterActivity as the UPGRADEOLDPROFILE request. justSayMe shows
 * a non-cancelable progress dialog, collects the stored user id, five text fields and pro_idOld
 * into a positional array, and lets Rester call back with a response, a failure or an offline
 * report. On status 200 it starts the NID picture upload, stores the returned basic_cid and user
 * type 2 through P, shows the server message as a dialog and a toast, and finishes the activity.
 * Every other outcome dismisses the dialog and shows an error instead.
 */
package com.solnofen.m_app.activity.agent

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

// Sends the old-profile upgrade request with the values entered on the center screen.
class UpgradeOldProfileCallback(private val activity: CenterActivity) :
    SimplestCallback {
    override fun justSayMe() {
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")

        // The argument order is fixed: user id, mobile number, basic CID, NID code, pro_idOld, the
        // edtW_P_C_Id text, then sponsor CID.
        Rester.execute(activity,
            Rester.API.UPGRADEOLDPROFILE,
            arrayOf(
                "${P.getUserId(activity)}",
                "${activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtBasicCidId).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtNidCodeId).text}",
                "${activity.pro_idOld}",
                "${activity.findViewById<TextInputEditText>(R.id.edtW_P_C_Id).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).text}"
            ),
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(
                    jo,
                    C.KEY_DATA
                )

                // Any status other than 200, including a missing one, goes to the else branch with
                // the server's message.
                if (status == 200) {
                    activity.progressBarDialog.dismiss()
                    activity.uploadNidPic()
                    Utils.showSuccessDialog(
                        activity,
                        U.getStringJ(jo, C.KEY_MSG)
                    )
                    // The saved basic_cid is taken from the response's data object, not from the
                    // typed field.
                    P.setUserBasicCid(
                        activity,
                        U.getStringJ(data, "basic_cid")
                    )
                    P.setUserType(activity,2)
                    D.showToastLong(activity, U.getStringJ(jo, C.KEY_MSG))
                    activity.finish()

                } else {
                    activity.progressBarDialog.dismiss()
                    Utils.showErrorDialog(
                        activity,
                        U.getStringJ(jo, C.KEY_MSG)
                    )

                }
            },
            {
                // Failure text comes from the server_error_txt string resource.
                activity.progressBarDialog.dismiss()
                Utils.showErrorDialog(
                    activity,
                    activity.getString(R.string.server_error_txt)
                )
            },
            false,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Only an offline report acts here; an online report leaves the dialog for the
                    // response callbacks.
                    if (!isNetOn) {

                        activity.progressBarDialog.dismiss()

                        Utils.showErrorDialog(
                            activity,
                            "Please check your internet connection."
                        )
                    }

                }
            }
        )
    }
}
