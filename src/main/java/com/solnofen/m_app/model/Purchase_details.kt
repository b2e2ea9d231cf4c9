/*
 * Parses a purchase's nested purchase_details array into Serializable line objects, one per JSON
 * object in array order. Ids and quantity are read as Int and the price as a nullable Double.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import java.io.Serializable

/** A line of a purchase (purchase_details of PURCHASESTATUS and the purchase lists); Serializable for list extras. */
class Purchase_details(
    val purchase_id: Int, val prd_id: Int, val product_name: String, val product_img_url: String,
    val prd_price: Double?, val purchase_qty: Int
) : Serializable {
    companion object {
        fun parsePurchase_details(ja: JSONArray): ArrayList<Purchase_details> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // Lines are serialized as part of the PurchaseNewModel that holds them, so every field
            // type here must stay Serializable.
            Purchase_details(getIntJ(jo, "purchase_id"), getIntJ(jo, "prd_id"), getStringJ(jo, "product_name"),
                getStringJ(jo, "product_img_url"), getDoubleJ(jo, "prd_price"), getIntJ(jo, "purchase_qty"))
        }
    }
}
