/*
 * Parses a JSON array of purchases into Serializable objects that each carry their own lines. The
 * header fields are read first, then the nested purchase_details array is handed to
 * Purchase_details.parsePurchase_details.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getJSONArrayJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import java.io.Serializable

/** A purchase (PURCHASESTATUS, PURCHASELIST) with its lines; Serializable, as a list of them goes in an extra. */
class PurchaseNewModel(
    val id: Int, val prdct_purchase_id: Int, val total_amnt: Double, val total_pv: Double, val payment_method: Int,
    val status: Int, val shiping_address: String, val purchase_date: String, val purchase_dtime: String,
    val purchase_details: ArrayList<Purchase_details>
) : Serializable {
    companion object {
        fun parsePurchaseNewModels(ja: JSONArray): ArrayList<PurchaseNewModel> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // Arguments are positional, so they must follow the constructor's order. The nested
            // lines are serialized along with the purchase, which works only while
            // Purchase_details stays Serializable.
            PurchaseNewModel(getIntJ(jo, "id"), getIntJ(jo, "prdct_purchase_id"), getDoubleJ(jo, "total_amnt"),
                getDoubleJ(jo, "total_pv"), getIntJ(jo, "payment_method"), getIntJ(jo, "status"),
                getStringJ(jo, "shiping_address"), getStringJ(jo, "purchase_date"), getStringJ(jo, "purchase_dtime"),
                Purchase_details.parsePurchase_details(getJSONArrayJ(jo, "purchase_details")))
        }
    }
}
