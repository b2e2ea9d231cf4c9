/*
 * Implements the SimplestCallback hook for CenterActivity. When justSayMe runs, it shows the
 * activity's progress dialog and reads the entry fields plus the activity's sideName, proIdNew and
 * packId into an ordered argument array. It then hands that array to Rester as the ADDMORECENTER
 * call. Rester answers through one of three paths: the JSON response lambda, the failure lambda or
 * the no-internet listener. Each of them dismisses the same dialog before showing its outcome, so
 * the activity's views and fields must be filled before justSayMe is called.
 */
package com.solnofen.m_app.activity.agent

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

// Sends the add-more-center request with the values entered on the center screen.
class AddMoreCenterCallback(private val activity: CenterActivity) :
    SimplestCallback {
    override fun justSayMe() {
        // The dialog is made non-cancelable so the user cannot close it mid-request; the response,
        // failure and offline branches below dismiss it themselves.
        activity.progressBarDialog.isCancelable = false
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")

        // Ten positional values. sideName must be non-null, because !! throws
        // NullPointerException while the array is built, after the dialog is already showing.
        Rester.execute(activity,
            Rester.API.ADDMORECENTER,
            arrayOf(
                "${activity.findViewById<AppCompatEditText>(R.id.edtCIDId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtStatementId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtIntroCIDId).text}",
                activity.sideName!!,
                "${activity.findViewById<AppCompatEditText>(R.id.edtSponsorCIDId).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtNidCode1Id).text}",
                "${activity.findViewById<TextInputEditText>(R.id.edtW_P_C_1Id).text}",
                "${activity.findViewById<AppCompatEditText>(R.id.edtMobileNo1Id).text}",
                "${activity.proIdNew}",
                "${activity.packId}"
            ),
            { jo ->

                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(
                    jo,
                    C.KEY_DATA
                )

                // Only status 200 counts as success: the server message is toasted and the
                // activity finishes. Any other status shows that message in an error dialog and
                // keeps the screen open.
                if (status == 200) {
                    activity.progressBarDialog.dismiss()
                    D.showToastLong(
                        activity,
                        U.getStringJ(jo, C.KEY_MSG)
                    )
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
                // The second lambda handles request failure and shows fixed text, since no server
                // message is read here.
                activity.progressBarDialog.dismiss()
                Utils.showErrorDialog(
                    activity,
                    "Server Error."
                )
            },
            false,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Only the offline case acts; when isNetOn is true the dialog stays up for the
                    // response branches to close.
                    if (!isNetOn) {

                        activity.progressBarDialog.dismiss()

                        Utils.showErrorDialog(
                            activity,
                            "Check your internet connection."
                        )
                    }

                }
            }
        )
    }

}
