/*
 * Parses a requisition's nested requisition_details array into Serializable product lines, one per
 * JSON object in array order. Ids and quantity are read as Int, price and point as Double.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import java.io.Serializable

/** A product line of a requisition (as REQUISITIONNEWDETAILS sends it); Serializable for the list extra. */
class Requisition_details(
    val requisition_id: Int, val pro_id: Int, val product_name: String, val product_img_url: String,
    val pro_price: Double, val point: Double, val p_qty: Int
) : Serializable {
    companion object {
        fun parseRequisition_details(ja: JSONArray): ArrayList<Requisition_details> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // Arguments are positional and must follow the constructor's order; an element that is
            // not an object makes getJSONObject throw.
            Requisition_details(getIntJ(jo, "requisition_id"), getIntJ(jo, "pro_id"), getStringJ(jo, "product_name"),
                getStringJ(jo, "product_img_url"), getDoubleJ(jo, "pro_price"), getDoubleJ(jo, "point"), getIntJ(jo, "p_qty"))
        }
    }
}
