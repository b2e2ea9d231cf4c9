package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A reference generation bonus row: the member it came from, the statement and the amount. */
class SponsorFeeModel(val auto_no: String, val name: String, val stmt: String, val amount: String) {
    companion object {
        fun parseSponsorFeeModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            SponsorFeeModel(U.getStringJ(jo, "auto_no"), U.getStringJ(jo, "name"), U.getStringJ(jo, "stmt"), U.getStringJ(jo, "amount"))
        } })
    }
}
