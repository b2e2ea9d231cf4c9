/*
 * Handles the JSON reply to a distributor search started from ChangeSponsorActivity. When the
 * status is 200, five values from the reply's data object are written into the activity's edit
 * fields. An alert then sums up the contact, CID, upgrade type and a withdraw-all count. Any other
 * status shows the reply's message instead. The progress dialog is dismissed on both branches.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import androidx.appcompat.widget.AppCompatEditText

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U

import org.json.JSONObject

internal class InitSearchResultHandler(private val pd: ProgressDialog, private val activity: ChangeSponsorActivity) :
    (JSONObject) -> Unit {

    override fun invoke(jo: JSONObject) {

        val status = U.getIntJ(jo, C.KEY_STATUS)
        val msg = U.getStringJ(jo, C.KEY_MSG)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

        // Only exactly 200 succeeds; a status such as 404 falls through to the else branch and its
        // message.
        if (status == 200) {

            pd.dismiss()
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)

            // The value under "Auto_no" fills the CID field here, while the mobile-number handler
            // fills the same field from "basic_cid".
            val basicCid = U.getStringJ(data, "Auto_no")
            activity.findViewById<AppCompatEditText>(R.id.edtMemCidId).setText(basicCid)

            val contactNo = U.getStringJ(data, "contact")
            activity.findViewById<AppCompatEditText>(R.id.edtContactNoId).setText(contactNo)

            val distributor_id = U.getStringJ(data, "distributor_id")
            activity.findViewById<AppCompatEditText>(R.id.edtDidId).setText(distributor_id)

            val dist_first_name = U.getStringJ(data, "dist_first_name")
            activity.findViewById<AppCompatEditText>(R.id.edtFirstNameId).setText(dist_first_name)

            val dist_last_name = U.getStringJ(data, "dist_last_name")
            activity.findViewById<AppCompatEditText>(R.id.edtLastNameId).setText(dist_last_name)

            // These two values only feed the alert text below and are not written into any field.
            val upgrade_st = U.getStringJ(data, "updatedMem")
            val WithdrawAll = U.getStringJ(data, "WithdrawAll")

            SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Mobile No.: " + contactNo + " \nCID:" + basicCid + "\n Upgrade Type: " + upgrade_st + " ###Withdraw All Total Member:" + WithdrawAll)
                    .setCustomImage(R.drawable.pmm)
                    .show()

        } else {
            SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText(msg)
                    .setCustomImage(R.drawable.pmm)
                    .show()

            pd.dismiss()
        }
    }
}
