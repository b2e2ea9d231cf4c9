/*
 * Builds admin dashboard rows from JSON, either one object at a time or a whole array through the
 * single-object parser; all five fields are strings.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.utils.U
import org.json.JSONArray
import org.json.JSONObject

/** A row of the admin dashboard's table (CID, OTP and QR code searches). */
data class SearchByCidModel(val cid: String, val contact: String, val did: String, val name: String, val sponsor: String) {
    companion object {
        fun parseSearchByCidModels(ja: JSONArray): List<SearchByCidModel> =
            (0 until ja.length()).map { parseSearchByCidModel(ja.getJSONObject(it)) }

        /**
         * As a data class, rows with equal values compare equal and hash alike.
         */
        fun parseSearchByCidModel(jo: JSONObject) = SearchByCidModel(U.getStringJ(jo, "cid"), U.getStringJ(jo, "contact"),
            U.getStringJ(jo, "did"), U.getStringJ(jo, "name"), U.getStringJ(jo, "sponsor"))
    }
}
