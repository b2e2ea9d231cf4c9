package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A package bought in the user's team: the buyer's CID, the package and its point. */
class TeamPerformPackModel(val auto_no: String, val pack_name: String, val point: String) {
    companion object {
        fun parseTeamPerformPackModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            TeamPerformPackModel(U.getStringJ(jo, "auto_no"), U.getStringJ(jo, "pack_name"), U.getStringJ(jo, "point"))
        } })
    }
}
