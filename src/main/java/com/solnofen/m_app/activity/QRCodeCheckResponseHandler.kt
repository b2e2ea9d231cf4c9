/*
 * Applies a successful check reply to the first checkbox pair and submit buttons, choosing by
 * total_center in the data object; a non-200 status shows a fixed error dialog. It matches
 * QRCodeCheck2ResponseHandler except for the view ids it touches, and it closes the progress
 * dialog before changing any view.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText

import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

class QRCodeCheckResponseHandler(private val pd: ProgressDialog,
                                 private val activity: UpgradeEcommerceActivity) : Function1<JSONObject, Unit> {

    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

        if (status == 200) {
            pd.dismiss()
            // The string test runs before the numeric one, so an empty total_center only writes 1
            // into edtStatementId and leaves the checkboxes and buttons as they were.
            if (U.getStringJ(data, "total_center") == "") {
                activity.findViewById<AppCompatEditText>(R.id.edtStatementId).setText("1")
            } else if (U.getIntJ(data, "total_center") == 1) {
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi).isChecked =
                    false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single).isChecked =
                    true

                activity.findViewById<AppCompatButton>(R.id.btnSubmitNewId).setVisibility(
                    View.VISIBLE
                )
                activity.findViewById<AppCompatButton>(R.id.btnSubmitNew2Id).setVisibility(
                    View.GONE
                )
            } else {
                // Any other total_center count takes this branch and shows the multi-center
                // btnSubmitNew2Id instead.
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single).isChecked =
                    false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi).isChecked =
                    true

                activity.findViewById<AppCompatButton>(R.id.btnSubmitNewId).setVisibility(
                    View.GONE
                )
                activity.findViewById<AppCompatButton>(R.id.btnSubmitNew2Id).setVisibility(
                    View.VISIBLE
                )
            }
        } else {
            // The reply's own message is not shown here; every failure status gets the same fixed
            // text.
            pd.dismiss()
            Utils.showErrorDialog(activity, "Check QR Code. Please try again later!")
        }

    }
}
