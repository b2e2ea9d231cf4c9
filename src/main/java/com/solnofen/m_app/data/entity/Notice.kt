/*
 * Holds a news item and builds a list of them from a JSON array. The class carries no Room
 * annotation, so it is not stored as a table.
 */
package com.solnofen.m_app.data.entity

import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A news item of the notice list (NOTICE). */
class Notice(var news_title: String?, var created_at: String?, var news_description: String?) {
    companion object {
        fun parseNotices(ja: JSONArray): ArrayList<Notice> = (0 until ja.length()).mapTo(ArrayList()) {
            // Keeps the array's order and gives an empty list for an empty array.
            val jo = ja.getJSONObject(it)
            Notice(getStringJ(jo, "news_title"), getStringJ(jo, "created_at"), getStringJ(jo, "news_description"))
        }
    }
}
