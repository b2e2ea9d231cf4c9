/*
 * Reads merchant area records from a JSON array into Marchent values, one per element and in
 * order. parseLevels does the looping and parseLevel maps the fields by key. The Gson annotations
 * name the same keys that parseLevel reads by hand, including the capitalised "Area_title" that
 * lands in area_title. toString yields the area title for display.
 */
package com.solnofen.m_app.model

import com.google.gson.annotations.SerializedName
import com.solnofen.m_app.utils.U
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

data class Marchent(
    @SerializedName("merchant_id")
    val merchant_id: Int,
    @SerializedName("Area_title")
    val area_title: String,
    @SerializedName("add_by")
    val add_by: String,
    @SerializedName("merid")
    val merid: Int) : Serializable {


    override fun toString(): String {
        return area_title
    }

    companion object {
        /**
         * Returns an empty list for an empty array. A non-object element throws from
         * getJSONObject, so no partial list comes back.
         */
        fun parseLevels(ja: JSONArray): ArrayList<Marchent>{
            val l = ja.length()
            val brands = ArrayList<Marchent>()
            for(i in 0 until l) brands.add(parseLevel(ja.getJSONObject(i)))
            return brands
        }
        /**
         * Uses named arguments, so the field order here need not match the constructor.
         */
        fun parseLevel(jo: JSONObject): Marchent =
            Marchent(
                merchant_id = U.getIntJ(jo, "merchant_id"),
                area_title = U.getStringJ(jo, "Area_title"),
                add_by = U.getStringJ(jo, "add_by"),
                merid = U.getIntJ(jo, "merid")
            )
    }
}
