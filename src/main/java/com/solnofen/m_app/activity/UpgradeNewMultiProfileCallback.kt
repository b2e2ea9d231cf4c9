/*
 * Submits the upgrade form when justSayMe is called and handles the outcome through three lambdas
 * given to Rester.execute. A non-cancelable progress dialog is shown first, and every path closes
 * it. Success saves basic_cid and user type 2 and then finishes the activity. A non-200 status or
 * an error shows a dialog, and a false connectivity report shows a network message.
 */
package com.solnofen.m_app.activity

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.interfaces.SimplestCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

/**
 * Sends the upgrade form to UPGRADENEWMULTIPROFILE for user_id and reports the outcome in a
 * toast on success, otherwise in a dialog.
 */
class UpgradeNewMultiProfileCallback(private val activity: UpgradeEcommerceActivity,
                                     private val user_id: Int) : SimplestCallback {

    override fun justSayMe() {
        // setCancelable(false) comes before show, so the user cannot close the dialog while the
        // request is pending; only the callbacks below dismiss it.
        activity.progressBarDialog.setCancelable(false)
        activity.progressBarDialog.show(activity.supportFragmentManager, "Dialog")
        // Arguments are positional and read from the views at call time. sideName must be set
        // beforehand, or !! throws before any request is sent.
        Rester.execute(activity, Rester.API.UPGRADENEWMULTIPROFILE,
            arrayOf(
                user_id.toString(),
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
                activity.packId.toString()
            ), { jo: JSONObject ->
            val status: Int = U.getIntJ(jo, C.KEY_STATUS)
            // basic_cid is read from data, while the message always comes from the top-level
            // reply.
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)

            if (status == 200) {
                activity.progressBarDialog.dismiss()

                P.setUserBasicCid(
                    activity,
                    U.getStringJ(data, "basic_cid")
                )
                // User type 2 is stored before finish, so the saved profile state is in place when
                // the activity closes.
                P.setUserType(activity, 2)
                D.showToastLong(activity, U.getStringJ(jo, C.KEY_MSG))
                activity.finish()
            } else {
                activity.progressBarDialog.dismiss()
                Utils.showErrorDialog(activity, U.getStringJ(jo, C.KEY_MSG))
            }
        }, { _: Throwable ->
            activity.progressBarDialog.dismiss()
            // The throwable is discarded, so every failure passed here shows the same fixed
            // message.
            Utils.showErrorDialog(activity, "Server Error.")
        }, false,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    // Only a false report acts here; the dialog is closed and a connection message
                    // is shown in its place.
                    if (!isNetOn) {
                        activity.progressBarDialog.dismiss()
                        Utils.showErrorDialog(activity, "Check your internet connection.")

                    }
                }
            })
    }
}
