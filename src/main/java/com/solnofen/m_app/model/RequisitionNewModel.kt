/*
 * Parses a JSON array of requisitions into objects, each holding its dealer details and its
 * product lines. The lines come from the nested requisition_details array through
 * Requisition_details.parseRequisition_details. Unlike PurchaseNewModel, this class is not
 * Serializable, though its lines are.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getJSONArrayJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A requisition (REQUISITIONLIST, REQUISITIONMRPLIST) with its dealer and product lines. */
class RequisitionNewModel(
    val prdct_purchase_id: Int, val transaction_id: String, val total_amnt: Double, val total_pv: Double,
    val payment_method: Int, val status: Int, val active_status: Int, val purchase_date: String,
    val dealerCode: String, val dealerMobileNo: String, val requisition_details: ArrayList<Requisition_details>
) {
    companion object {
        fun parseRequisitionNewModels(ja: JSONArray): ArrayList<RequisitionNewModel> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // dealerCode and dealerMobileNo are read from the keys dealer_code and dealer_mobile;
            // every other property shares its key's name. Arguments are positional, in constructor
            // order.
            RequisitionNewModel(getIntJ(jo, "prdct_purchase_id"), getStringJ(jo, "transaction_id"),
                getDoubleJ(jo, "total_amnt"), getDoubleJ(jo, "total_pv"), getIntJ(jo, "payment_method"),
                getIntJ(jo, "status"), getIntJ(jo, "active_status"), getStringJ(jo, "purchase_date"),
                getStringJ(jo, "dealer_code"), getStringJ(jo, "dealer_mobile"),
                Requisition_details.parseRequisition_details(getJSONArrayJ(jo, "requisition_details")))
        }
    }
}
