/*
 * Fills ChangeProductActivity's product form from a parsed JSON reply, field for field the same as
 * InitDataSearchResponseHandler. A status of exactly 200 dismisses the progress dialog first and
 * then copies thirteen string values from data into the matching edit texts by id. Any other
 * status shows the server's msg in an alert and then dismisses the dialog. Each call looks up
 * every view again and touches UI widgets, so it has to be invoked on the main thread.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog

import androidx.appcompat.widget.AppCompatEditText

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U

import org.json.JSONObject

internal class InitSearchResponseHandler(
    private val progressDialog: ProgressDialog,
    private val activity: ChangeProductActivity
) : (JSONObject) -> Unit {

    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val msg = U.getStringJ(jo, C.KEY_MSG)
        U.getJSONObjectJ(jo, C.KEY_DATA)

        // Success depends on this single integer check, so a reply with any status other than 200
        // never writes to the form.
        if (status == 200) {
            progressDialog.dismiss()
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            val product_name = U.getStringJ(data, "product_name")
            activity.findViewById<AppCompatEditText>(R.id.edtProductNameId).setText(product_name)
            val pro_descrp = U.getStringJ(data, "pro_descrp")
            activity.findViewById<AppCompatEditText>(R.id.edtDescriptionId).setText(pro_descrp)
            val pro_price = U.getStringJ(data, "pro_price")
            // The keys do not follow the view ids: pro_price lands in edtMrpId, and pro_bv lands
            // in edtPointId.
            activity.findViewById<AppCompatEditText>(R.id.edtMrpId).setText(pro_price)
            val prd_merchant_price = U.getStringJ(data, "prd_merchant_price")
            activity.findViewById<AppCompatEditText>(R.id.edtDpId).setText(prd_merchant_price)
            val prd_edp_price = U.getStringJ(data, "prd_edp_price")
            activity.findViewById<AppCompatEditText>(R.id.edtEdpId).setText(prd_edp_price)
            val cost_prioce = U.getStringJ(data, "cost_prioce")
            activity.findViewById<AppCompatEditText>(R.id.edtCostPriceId).setText(cost_prioce)
            val product_sl = U.getStringJ(data, "product_sl")
            activity.findViewById<AppCompatEditText>(R.id.edtSLId).setText(product_sl)
            val cat_id = U.getStringJ(data, "cat_id")
            activity.findViewById<AppCompatEditText>(R.id.edtCatId).setText(cat_id)
            val pro_bv = U.getStringJ(data, "pro_bv")
            activity.findViewById<AppCompatEditText>(R.id.edtPointId).setText(pro_bv)
            val pro_status = U.getStringJ(data, "pro_status")
            activity.findViewById<AppCompatEditText>(R.id.edtStatusId).setText(pro_status)
            val pro_show_status = U.getStringJ(data, "pro_show_status")
            activity.findViewById<AppCompatEditText>(R.id.edtShowStatusId).setText(pro_show_status)
            val prd_active_status = U.getStringJ(data, "prd_active_status")
            activity.findViewById<AppCompatEditText>(R.id.edtActiveStatusId).setText(prd_active_status)
            val dbp = U.getStringJ(data, "dbp")
            activity.findViewById<AppCompatEditText>(R.id.edtDBPStatusId).setText(dbp)
        } else {
            // On failure the server's msg is shown, and the dialog is closed only after the alert
            // appears.
            SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Hello..")
                .setContentText(msg)
                .setCustomImage(R.drawable.pmm)
                .show()
            progressDialog.dismiss()
        }
    }

}
