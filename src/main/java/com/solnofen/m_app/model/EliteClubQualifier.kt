/*
 * Builds one qualifier for each object of the JSON array, in array order. All five fields are read
 * as strings through U.getStringJ. The result is a new ArrayList that callers may change.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A member who qualified for the elite club (ELITCLUBQUALIFIER). */
class EliteClubQualifier(val elite_id: String, val elite_cid: String, val elite_did: String, val elite_name: String,
                         val qualified_stmt: String) {
    companion object {
        fun parseEliteClubs(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            EliteClubQualifier(U.getStringJ(jo, "elite_id"), U.getStringJ(jo, "elite_cid"), U.getStringJ(jo, "elite_did"),
                U.getStringJ(jo, "elite_name"), U.getStringJ(jo, "qualified_stmt"))
        })
    }
}
