/*
 * Fills the upgrade form from the contact verification reply. On status 200 it sets up the mobile
 * field from contact, disables edtBasicCidId, enables edtSponsorCIDoId and fills it with
 * sponsor_id, and fills edtDIDId with distributor_id and edtNameId with name. It then shows a
 * success dialog and hides the keyboard. Any other status shows the reply's message as an error.
 * The progress dialog is dismissed last on both paths.
 */
package com.solnofen.m_app.activity

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

internal class VerifyContactSuccess(private val activity: UpgradeActivity) :
    (JSONObject) -> kotlin.Unit {
    override fun invoke(jo: JSONObject) {

        val status = U.getIntJ(jo,C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo,C.KEY_DATA)
        if (status==200){
            // If the returned contact is a valid number, it is written into the mobile
            // field and the field is disabled. Otherwise the field stays editable with its current
            // text.
            if(!Utils.isInvalidPhoneNumber(U.getStringJ(data,"contact"))){
                // The field is disabled before its text is set. setText still writes into a
                // disabled view, so the order does not block the update.
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId)!!.isEnabled=false
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId)!!.setText(U.getStringJ(data,"contact"))
            }else{
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId)!!.isEnabled=true
            }
            activity.findViewById<TextInputEditText>(R.id.edtBasicCidId)!!.isEnabled=false
            // The sponsor field is enabled as it is filled, so the user can still change the
            // returned sponsor_id.
            activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId)!!.isEnabled=true
            activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId)!!.setText(U.getStringJ(data,"sponsor_id"))
            activity.findViewById<TextInputEditText>(R.id.edtDIDId)!!.setText(U.getStringJ(data,"distributor_id"))
            activity.findViewById<TextInputEditText>(R.id.edtNameId)!!.setText(U.getStringJ(data,"name"))
            Utils.showSuccessDialog(activity, "Verified Successfully.")
            U.hideKeyboard(activity)
            // Unlike the other handlers, this one dismisses the progress dialog only after the
            // result dialog is shown.
            activity.progressBarDialog.dismiss()
        }else{
            Utils.showErrorDialog(activity, U.getStringJ(jo,C.KEY_MSG))
            activity.progressBarDialog.dismiss()
        }
    }
}
