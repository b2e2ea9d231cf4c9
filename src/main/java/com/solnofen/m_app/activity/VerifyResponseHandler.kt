/*
 * Fills the verification fields from a successful reply. Contact, sponsor_id, distributor_id and
 * name are copied from the data object, the basic CID input is locked and the sponsor input is
 * enabled. A success dialog follows, the keyboard is hidden and the progress dialog is closed. Any
 * other status shows the reply's message as an error.
 */
package com.solnofen.m_app.activity

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

class VerifyResponseHandler(private val activity: UpgradeEcommerceActivity) : Function1<JSONObject, Unit> {

    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

        if (status == 200) {
            // The fetched contact is locked into the mobile field only when isInvalidPhoneNumber
            // returns false. Otherwise the field stays editable and its text is left unchanged.
            if (!Utils.isInvalidPhoneNumber(
                    U.getStringJ(
                        data,
                        "contact"
                    )
                )
            ) {
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).setEnabled(
                    false
                )
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).setText(
                    U.getStringJ(
                        data,
                        "contact"
                    )
                )
            } else {
                activity.findViewById<TextInputEditText>(R.id.edtMobileNoId).setEnabled(
                    true
                )
            }
            // This runs whatever the contact check decided, so the basic CID field is locked on
            // every 200 reply.
            activity.findViewById<TextInputEditText>(R.id.edtBasicCidId).setEnabled(
                false
            )
            // The field is enabled before its text is set, so it stays editable with the returned
            // sponsor_id prefilled.
            activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).setEnabled(
                true
            )
            activity.findViewById<TextInputEditText>(R.id.edtSponsorCIDoId).setText(
                U.getStringJ(
                    data,
                    "sponsor_id"
                )
            )


            activity.findViewById<TextInputEditText>(R.id.edtDIDId).setText(
                U.getStringJ(
                    data,
                    "distributor_id"
                )
            )
            activity.findViewById<TextInputEditText>(R.id.edtNameId).setText(
                U.getStringJ(
                    data,
                    "name"
                )
            )

            // The success dialog is shown before the progress dialog is dismissed, and the
            // keyboard is hidden in between.
            Utils.showSuccessDialog(activity, "Verified Successfully.")
            U.hideKeyboard(activity)
            activity.progressBarDialog.dismiss()

        } else {

            // On failure the message comes from the top-level reply, not the data object, and no
            // field is changed.
            Utils.showErrorDialog(activity, U.getStringJ(jo, C.KEY_MSG))
            activity.progressBarDialog.dismiss()

        }

    }
}
