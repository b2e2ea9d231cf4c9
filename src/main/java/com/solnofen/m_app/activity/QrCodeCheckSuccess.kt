/*
 * Applies the reply from the first QR code check to the upgrade form, in the same way the second
 * check does but on ck_single, ck_multi, btnSubmitNewId and btnSubmitNew2Id. On status 200 an
 * empty total_center sets the statement field to 1, a count of 1 selects single and shows
 * btnSubmitNewId, and any other count selects multi and shows btnSubmitNew2Id. Any other status
 * shows a fixed QR error dialog, and the progress dialog is dismissed either way.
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

internal class QrCodeCheckSuccess(private val progressDialog: ProgressDialog, private val activity: UpgradeActivity) :
        (JSONObject) -> kotlin.Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo,C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo,C.KEY_DATA)
        if (status==200){
            progressDialog.dismiss()
            // The string test comes first, so an empty value is never read as a number. This
            // branch leaves the checkboxes and buttons unchanged.
            if (U.getStringJ(data,"total_center").equals("")){
                activity.findViewById<AppCompatEditText>(R.id.edtStatementId)!!.setText("1")
            }

            else if (U.getIntJ(data,"total_center")==1) {
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi)!!.isChecked=false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single)!!.isChecked=true

                // Exactly one of btnSubmitNewId and btnSubmitNew2Id is left visible after either
                // count branch.
                activity.findViewById<AppCompatButton>(R.id.btnSubmitNewId)!!.visibility=View.VISIBLE
                activity.findViewById<AppCompatButton>(R.id.btnSubmitNew2Id)!!.visibility=View.GONE
            }
            else{
                activity.findViewById<AppCompatCheckBox>(R.id.ck_single)!!.isChecked=false
                activity.findViewById<AppCompatCheckBox>(R.id.ck_multi)!!.isChecked=true
                activity.findViewById<AppCompatButton>(R.id.btnSubmitNewId)!!.visibility=View.GONE
                activity.findViewById<AppCompatButton>(R.id.btnSubmitNew2Id)!!.visibility=View.VISIBLE
            }
        }else{
            progressDialog.dismiss()
            Utils.showErrorDialog(activity, "Check QR Code. Please try again later!")
        }

    }
}
