/*
 * Turns a JSON array of cashback rows into an ArrayList of models, keeping array order. Each field
 * is read through U.getStringJ and stored as a nullable String, so callers must handle null
 * values.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A row of the cashback tables (CASHBACKEARNINGHISTORY and CASHBACKHISTORY). */
class CashbackEarningHistoryTableModel(val client_cid: String?, val client_did: String?, val amnt: String?,
                                       val statement: String?, val earn_date: String?) {
    companion object {
        fun parseCashbackEarningHistoryTableModels(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            CashbackEarningHistoryTableModel(U.getStringJ(jo, "client_cid"), U.getStringJ(jo, "client_did"),
                U.getStringJ(jo, "amnt"), U.getStringJ(jo, "statement"), U.getStringJ(jo, "earn_date"))
        })
    }
}
