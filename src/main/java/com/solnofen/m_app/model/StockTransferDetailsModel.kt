package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A product the user transferred: to whom, when, how many and the point of one. */
class StockTransferDetailsModel(val to_cid: String, val product_name: String, val created_at: String, val qty: Int,
                                val point: Double) {
    companion object {
        fun parseStockTransferDetailsModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            StockTransferDetailsModel(U.getStringJ(jo, "to_cid"), U.getStringJ(jo, "product_name"),
                U.getStringJ(jo, "created_at"), U.getIntJ(jo, "qty"), U.getDoubleJ(jo, "point"))
        } })
    }
}
