package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A team commission statement: the pairs matched and the net pay. */
class TeamCommissionModel(val stmt: String, val pair: String, val net_pay: String) {
    companion object {
        fun parseTeamCommissionModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            TeamCommissionModel(U.getStringJ(jo, "stmt"), U.getStringJ(jo, "pair"), U.getStringJ(jo, "net_pay"))
        } })
    }
}
