package com.solnofen.m_app.model.spnosorTree

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A member the user sponsored at some generation; SPONSORTREE sends each of the five levels as a list of these. */
class First_level(val auto_no: String, val name: String) {
    companion object {
        fun parseLevels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            First_level(U.getStringJ(jo, "auto_no"), U.getStringJ(jo, "name"))
        } })
    }
}
