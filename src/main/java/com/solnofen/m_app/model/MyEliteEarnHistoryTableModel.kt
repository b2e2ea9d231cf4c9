/*
 * Maps each JSON object of an array to one elite-club earnings row, in array order; earn_amnt is
 * read as a number and the rest as strings.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A row of the elite-club earnings (MYELITEEARNHISTORY). */
class MyEliteEarnHistoryTableModel(val client_cid: String, val client_name: String, val elite_cid: String,
                                   val earn_amnt: Double, val qualified_stmt: String, val earn_date: String) {
    companion object {
        /**
         * An element that is not an object makes getJSONObject throw, which fails the whole parse.
         */
        fun parseMyEliteEarnHistoryTableModels(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            MyEliteEarnHistoryTableModel(U.getStringJ(jo, "client_cid"), U.getStringJ(jo, "client_name"),
                U.getStringJ(jo, "elite_cid"), U.getDoubleJ(jo, "earn_amnt"), U.getStringJ(jo, "qualified_stmt"),
                U.getStringJ(jo, "earn_date"))
        })
    }
}
