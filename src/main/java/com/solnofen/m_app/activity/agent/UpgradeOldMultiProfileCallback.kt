/*
 * Implements SimplestCallback for CenterActivity. justSayMe shows a non-cancelable progress dialog
 * and sends the stored user id, the form's text fields and the activity's pro_idOld to Rester as
 * the UPGRADEOLDMULTIPROFILE call. A 200 status starts the NID picture upload, saves the returned
 * basic_cid and user type 2 through P, shows the server message and finishes the activity. Any
 * other status, a failure or an offline report dismisses the dialog and shows an error dialog,
 * leaving the screen open.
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

// Sends the old multi-profile upgrade request with the values entered on the center screen.
class UpgradeOldMultiProfileCallback(private val activity: CenterActivity) :
    SimplestCallback {
    override fun justSayMe() {
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")

        // The seven values are passed by position, so reordering them changes which value goes
        // into which request field.
        Rester.execute(activity,
            Rester.API.UPGRADEOLDMULTIPROFILE,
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

                // The success path runs in a fixed order: dismiss, start uploadNidPic, show the
                // success dialog, save the profile data, toast the same message, then finish.
                if (status == 200) {
                    activity.progressBarDialog.dismiss()

                    activity.uploadNidPic()

                    Utils.showSuccessDialog(
                        activity,
                        U.getStringJ(jo, C.KEY_MSG)
                    )
                    // basic_cid comes from the response's data object, so the stored value is the
                    // server's reply rather than the text typed into edtBasicCidId.
                    P.setUserBasicCid(
                        activity,
                        U.getStringJ(data, "basic_cid")
                    )
                    // User type 2 is written only on this success path; errors leave the stored
                    // type as it was.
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
                // The failure callback shows fixed text, since no server message is read here.
                activity.progressBarDialog.dismiss()
                Utils.showErrorDialog(
                    activity,
                    "Server Error!"
                )
            },
            false,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // When the network is reported as on, nothing happens, and the response
                    // callbacks close the dialog.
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
