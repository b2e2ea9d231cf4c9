/*
 * Handles the reply to a search by mobile number and fills ChangeProductActivity's form with a
 * member's CID, mobile number and name. On status 200 it dismisses the progress dialog, fills four
 * edit texts and shows an alert naming the CID. Any other status shows the reply's msg and then
 * dismisses the dialog.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import androidx.appcompat.widget.AppCompatEditText

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U

import org.json.JSONObject

internal class InitSearchByMobileResponseHandler(
    private val progressDialog: ProgressDialog,
    private val activity: ChangeProductActivity
) : (JSONObject) -> Unit {

    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val msg = U.getStringJ(jo, C.KEY_MSG)
        U.getJSONObjectJ(jo, C.KEY_DATA)

        if (status == 200) {
            progressDialog.dismiss()
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            val basicCid = U.getStringJ(data, "basic_cid")
            // This reuses the product form's fields, so basic_cid goes into the product-name box
            // and last_name goes into the cost-price box.
            activity.findViewById<AppCompatEditText>(R.id.edtProductNameId).setText(basicCid)
            val contactNo = U.getStringJ(data, "mobile_no")
            activity.findViewById<AppCompatEditText>(R.id.edtMrpId).setText(contactNo)
            val dist_first_name = U.getStringJ(data, "first_name")
            activity.findViewById<AppCompatEditText>(R.id.edtDpId).setText(dist_first_name)
            val dist_last_name = U.getStringJ(data, "last_name")
            activity.findViewById<AppCompatEditText>(R.id.edtCostPriceId).setText(dist_last_name)

            // This alert confirms the result on success, for example "Basic CID: 1234" when
            // basic_cid is 1234.
            SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Hello..")
                .setContentText("Basic CID: $basicCid")
                .setCustomImage(R.drawable.pmm)
                .show()
        } else {
            SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Hello..")
                .setContentText(msg)
                .setCustomImage(R.drawable.pmm)
                .show()
            progressDialog.dismiss()
        }
    }

}
