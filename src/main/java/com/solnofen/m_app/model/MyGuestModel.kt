/*
 * Maps each JSON object of an array to one guest row, in array order, reading all six fields as
 * strings under the same keys that ENTRYGUEST sends.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A guest the user entered: the fields ENTRYGUEST sends. */
class MyGuestModel(val name: String, val age: String, val profession: String, val relation: String,
                   val next_date: String, val mobile: String) {
    companion object {
        /**
         * An empty array gives an empty ArrayList.
         */
        fun parseMyGuestModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            MyGuestModel(U.getStringJ(jo, "name"), U.getStringJ(jo, "age"), U.getStringJ(jo, "profession"),
                U.getStringJ(jo, "relation"), U.getStringJ(jo, "next_date"), U.getStringJ(jo, "mobile"))
        } })
    }
}
