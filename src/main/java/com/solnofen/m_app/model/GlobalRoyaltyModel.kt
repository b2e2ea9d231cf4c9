package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A global royalty bonus row: the member's CID and name, the statement and the amount. */
class GlobalRoyaltyModel(val auto_no: String, val name: String, val stmt: String, val amnt: Double) {
    companion object {
        fun parseGlobalRoyaltyModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            GlobalRoyaltyModel(U.getStringJ(jo, "auto_no"), U.getStringJ(jo, "name"), U.getStringJ(jo, "stmt"), U.getDoubleJ(jo, "amnt"))
        } })
    }
}
