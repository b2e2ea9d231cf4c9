package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** An incentive the user earned: the statement, what it was for and the amount. */
class IncentiveModel(val stmt: String, val title: String, val amount: String) {
    companion object {
        fun parseIncentiveModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            IncentiveModel(U.getStringJ(jo, "stmt"), U.getStringJ(jo, "title"), U.getStringJ(jo, "amount"))
        } })
    }
}
