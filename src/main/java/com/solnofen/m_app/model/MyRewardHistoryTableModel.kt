/*
 * Maps each JSON object of an array to one reward row, in array order; every field, the total
 * included, is read with getStringJ as a string.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A reward reached (MYREWARDHISTORY): the best-selling sponsored CID of the statement and its total. */
class MyRewardHistoryTableModel(val max_sponsor_cid: String, val max_sponsor_did: String, val max_sponsor_total: String,
                                val ach_statement: String, val achive_date: String) {
    companion object {
        /**
         * An element that is not a JSON object makes getJSONObject throw, and the whole list
         * fails.
         */
        fun parseMyRewardHistoryTableModels(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            MyRewardHistoryTableModel(U.getStringJ(jo, "max_sponsor_cid"), U.getStringJ(jo, "max_sponsor_did"),
                U.getStringJ(jo, "max_sponsor_total"), U.getStringJ(jo, "ach_statement"), U.getStringJ(jo, "achive_date"))
        })
    }
}
