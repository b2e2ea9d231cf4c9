/*
 * Maps each JSON object of an array to one summary statement row, in array order; the property
 * names match the upper-case JSON keys, and only EARNING is numeric.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A statement of a CID's summary (MYSUMMARYDETAILS). */
class MySummaryDetailsTableModel(val CID: String, val LEFT_SALE: String, val RIGHT_SALE: String, val EARNING: Double,
                                 val STATEMENT: String) {
    companion object {
        /**
         * An empty array gives an empty ArrayList.
         */
        fun parseMySummaryDetailsTableModels(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            MySummaryDetailsTableModel(U.getStringJ(jo, "CID"), U.getStringJ(jo, "LEFT_SALE"),
                U.getStringJ(jo, "RIGHT_SALE"), U.getDoubleJ(jo, "EARNING"), U.getStringJ(jo, "STATEMENT"))
        })
    }
}
