/*
 * Applies a JSON reply to the second pair of single/multi checkboxes and submit buttons on
 * CenterActivity. A 200 status closes the dialog and checks total_center in data. An empty string
 * puts "1" in the statement field, and 1 selects single and shows only btnSubmitId. Any other
 * number selects multi and shows only btnSubmit2Id. Other statuses show a fixed QR-code error.
 */
package com.solnofen.m_app.activity.agent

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

class QRCodeCheck2Success(
    private val pd: ProgressDialog,
    private val activity: CenterActivity
) : (JSONObject) -> Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
        if (status == 200) {
            pd.dismiss()
            // The string test runs first, so an empty total_center never reaches the number test;
            // checkboxes and buttons then keep their current state.
            if (U.getStringJ(data, "total_center").equals("")) {
                activity.findViewById<AppCompatEditText>(R.id.edtStatementId).setText("1")
            } else {
                if (U.getIntJ(data, "total_center") == 1) {
                    activity.findViewById<AppCompatCheckBox>(R.id.ck_multi2).isChecked = false
                    activity.findViewById<AppCompatCheckBox>(R.id.ck_single2).isChecked = true
                    activity.findViewById<AppCompatButton>(R.id.btnSubmitId).visibility =
                        View.VISIBLE
                    activity.findViewById<AppCompatButton>(R.id.btnSubmit2Id).visibility =
                        View.GONE
                } else {
                    // Example: total_center 3 (or 0) lands here, since only exactly 1 picks the
                    // single branch.
                    activity.findViewById<AppCompatCheckBox>(R.id.ck_single2).isChecked = false
                    activity.findViewById<AppCompatCheckBox>(R.id.ck_multi2).isChecked = true
                    activity.findViewById<AppCompatButton>(R.id.btnSubmitId).visibility = View.GONE
                    activity.findViewById<AppCompatButton>(R.id.btnSubmit2Id).visibility =
                        View.VISIBLE
                }
            }
        } else {
            pd.dismiss()
            Utils.showErrorDialog(activity, "Check QR Code. Please try again later!")
        }
    }
}
