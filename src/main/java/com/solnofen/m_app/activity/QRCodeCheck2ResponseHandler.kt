/*
 * Applies a successful check reply to the form's second checkbox pair and submit buttons, choosing
 * by the total_center value in data; a non-200 status shows a fixed error dialog instead. The
 * progress dialog is closed first on both branches.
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

class QRCodeCheck2ResponseHandler(private val pd: ProgressDialog,
                                  private val activity: UpgradeEcommerceActivity) : Function1<JSONObject, Unit> {

    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

        if (status == 200) {
            pd.dismiss()
            // This test runs before the numeric one, so an empty total_center only puts 1 into
            // edtStatementId and leaves both checkboxes and buttons unchanged.
            if (U.getStringJ(data, "total_center") == "") {
                activity.findViewById<AppCompatEditText>(R.id.edtStatementId).setText("1")
            } else if (U.getIntJ(data, "total_center") == 1) {
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi2).isChecked =
                    false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single2).isChecked =
                    true

                activity.findViewById<AppCompatButton>(R.id.btnSubmitId).setVisibility(
                    View.VISIBLE
                )
                activity.findViewById<AppCompatButton>(R.id.btnSubmit2Id).setVisibility(
                    View.GONE
                )
            } else {
                // Any other count, such as 2, checks ck_multi2 and shows btnSubmit2Id, so exactly
                // one submit button is visible.
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single2).isChecked =
                    false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi2).isChecked =
                    true

                activity.findViewById<AppCompatButton>(R.id.btnSubmitId).setVisibility(
                    View.GONE
                )
                activity.findViewById<AppCompatButton>(R.id.btnSubmit2Id).setVisibility(
                    View.VISIBLE
                )
            }
        } else {
            pd.dismiss()
            Utils.showErrorDialog(activity, "Check QR Code. Please try again later!")
        }

    }
}
