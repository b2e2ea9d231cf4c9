/*
 * Fills the verification form from a JSON reply. On status 200 it sets the mobile field by the
 * rule below, locks the basic CID field, and unlocks and fills the sponsor field. It also fills
 * the distributor and name fields, confirms success and hides the keyboard. Any other status shows
 * the server message instead. In both branches the progress dialog is closed last, after the
 * result dialog is shown.
 */
package com.solnofen.m_app.activity.agent

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class VerifySuccess(private val activity: CenterActivity) : (JSONObject) -> Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
        if (status == 200) {
            // The mobile field is locked and filled with "contact" only when isInvalidPhoneNumber
            // returns false. Otherwise it stays editable and keeps its text.
            if (!Utils.isInvalidPhoneNumber(U.getStringJ(data, "contact"))) {
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = false
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId)
                    .setText(U.getStringJ(data, "contact"))
            } else {
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = true
            }
            // Disabled but not filled, so it keeps whatever was typed before the request.
            activity.findViewById<TextInputEditText>(R.id.edtBasicCidId).isEnabled = false
            activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).isEnabled = true
            activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId)
                .setText(U.getStringJ(data, "sponsor_id"))
            // The distributor and name fields are filled, but their enabled state is not changed
            // here.
            activity.findViewById<TextInputEditText>(R.id.edtDIDId)
                .setText(U.getStringJ(data, "distributor_id"))
            activity.findViewById<TextInputEditText>(R.id.edtNameId)
                .setText(U.getStringJ(data, "name"))
            Utils.showSuccessDialog(activity, "Verified Successfully.")
            U.hideKeyboard(activity)
            activity.progressBarDialog.dismiss()
        } else {
            Utils.showErrorDialog(activity, U.getStringJ(jo, C.KEY_MSG))
            activity.progressBarDialog.dismiss()
        }
    }
}
