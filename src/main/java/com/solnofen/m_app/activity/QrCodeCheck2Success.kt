/*
 * Applies the reply from the second QR code check to the upgrade form. On status 200 it reads
 * total_center from the reply's data and picks one of three form states: an empty value sets the
 * statement field to 1, a count of 1 selects ck_single2 and shows btnSubmitId, and any other count
 * selects ck_multi2 and shows btnSubmit2Id. Any other status shows a fixed QR error dialog. The
 * progress dialog is dismissed on both paths.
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

internal class QrCodeCheck2Success(
    private val progressDialog: ProgressDialog,
    private val activity: UpgradeActivity
) :
    (JSONObject) -> kotlin.Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo,C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo,C.KEY_DATA)
        if (status==200){
            progressDialog.dismiss()
            // total_center is tested as a string first, so an empty value never reaches the
            // numeric check. This branch leaves the checkboxes and buttons as they were.
            if (U.getStringJ(data,"total_center").equals("")){
                activity.findViewById<AppCompatEditText>(R.id.edtStatementId)!!.setText("1")
            }

            else if (U.getIntJ(data,"total_center")==1) {
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi2)!!.isChecked=false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single2)!!.isChecked=true

                // Each of the two count branches shows one submit button and hides the other, so
                // the user sees only one of them.
                activity.findViewById<AppCompatButton>(R.id.btnSubmitId)!!.visibility=View.VISIBLE
                activity.findViewById<AppCompatButton>(R.id.btnSubmit2Id)!!.visibility=View.GONE
            }
            else{
                // The checkboxes are set as a pair so only the multi one ends up checked.
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single2)!!.isChecked=false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi2)!!.isChecked=true
                activity.findViewById<AppCompatButton>(R.id.btnSubmitId)!!.visibility=View.GONE
                activity.findViewById<AppCompatButton>(R.id.btnSubmit2Id)!!.visibility=View.VISIBLE
            }
        }else{
            progressDialog.dismiss()
            Utils.showErrorDialog(activity, "Check QR Code. Please try again later!")
        }
    }
}
