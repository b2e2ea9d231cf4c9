/*
 * Handles the JSON reply to a member lookup by mobile number started from ChangeSponsorActivity.
 * When the status is 200, four edit fields are filled from the reply's data object and an alert
 * repeats the basic CID. Any other status shows the reply's message instead. Both branches dismiss
 * the progress dialog, so it closes whichever way the reply goes.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import androidx.appcompat.widget.AppCompatEditText

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U

import org.json.JSONObject

internal class InitSearchByMobileResultHandler(private val pd: ProgressDialog, private val activity: ChangeSponsorActivity) :
    (JSONObject) -> Unit {

    override fun invoke(jo: JSONObject) {

        val status = U.getIntJ(jo, C.KEY_STATUS)
        val msg = U.getStringJ(jo, C.KEY_MSG)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

        // Only exactly 200 counts as success; for example, 201 or 500 takes the else branch and
        // shows msg.
        if (status == 200) {

            pd.dismiss()
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)

            val basicCid = U.getStringJ(data, "basic_cid")
            activity.findViewById<AppCompatEditText>(R.id.edtMemCidId).setText(basicCid)

            val contactNo = U.getStringJ(data, "mobile_no")
            activity.findViewById<AppCompatEditText>(R.id.edtContactNoId).setText(contactNo)

            val dist_first_name = U.getStringJ(data, "first_name")
            activity.findViewById<AppCompatEditText>(R.id.edtFirstNameId).setText(dist_first_name)

            val dist_last_name = U.getStringJ(data, "last_name")
            activity.findViewById<AppCompatEditText>(R.id.edtLastNameId).setText(dist_last_name)

            // Confirms the lookup by echoing the value just written into edtMemCidId, shown as
            // "Basic CID: " followed by that value.
            SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("Hello..")
                    .setContentText("Basic CID: " + basicCid)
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
