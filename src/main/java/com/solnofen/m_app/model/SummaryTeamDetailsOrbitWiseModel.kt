package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A member of a CID's team in one orbit (SUMMARYTEAMORBITDETAILS); team is its side, LEFT or RIGHT. */
class SummaryTeamDetailsOrbitWiseModel(val cid: String, val did: String, val name: String, val orbit: String,
                                       val team: String) {
    companion object {
        fun parseSummaryTeamDetailsOrbitWiseModels(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            SummaryTeamDetailsOrbitWiseModel(U.getStringJ(jo, "cid"), U.getStringJ(jo, "did"), U.getStringJ(jo, "name"),
                U.getStringJ(jo, "orbit"), U.getStringJ(jo, "team"))
        })
    }
}
