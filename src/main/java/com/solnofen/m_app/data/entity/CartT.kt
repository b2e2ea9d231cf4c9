/*
 * Holds one stock-transfer cart line as a Room row keyed by pro_id, read from one JSON object. It
 * has only the eleven leading fields that each cart class here shares.
 */
package com.solnofen.m_app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONObject

/**
 * A product in the stock transfer cart (ADD_TO_CART_T).
 * One row per product (pro_id); p_qty is its quantity.
 */
@Entity
class CartT(
    @PrimaryKey var pro_id: Int, var uid: Int, var product_name: String, var pro_descrp: String,
    var product_img_url: String, var pro_price: Double, var pro_previous_price: Double,
    var pro_dcount_price: Double, var pro_status: Int, var point: Double, var p_qty: Int
) {

    companion object {
        /**
         * p_qty, read last, is the line's quantity; this cart has no dealer or category field to
         * fill.
         */
        fun parseCartT(jo: JSONObject) = CartT(getIntJ(jo, "pro_id"), getIntJ(jo, "uid"),
            getStringJ(jo, "product_name"), getStringJ(jo, "pro_descrp"),
            getStringJ(jo, "product_img_url"), getDoubleJ(jo, "pro_price"),
            getDoubleJ(jo, "pro_previous_price"), getDoubleJ(jo, "pro_dcount_price"),
            getIntJ(jo, "pro_status"), getDoubleJ(jo, "point"), getIntJ(jo, "p_qty"))
    }
}
