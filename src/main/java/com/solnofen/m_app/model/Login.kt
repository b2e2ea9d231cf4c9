/*
 * Turns a JSON array of branch objects into a list of Login values, each holding an id and a name.
 * parseLogins walks the array in index order and hands each element to parseLogin. toString
 * exposes only the name, for display.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

data class Login(
    var branch_id: Int,
    var branch_name: String) : Serializable {


    /**
     * Returns only the name, so any widget that renders items through toString shows the branch
     * name and never the id.
     */
    override fun toString(): String {
        return branch_name
    }

    companion object {
        /**
         * Builds the list in array order. An empty array yields an empty list, and a non-object
         * element makes getJSONObject throw, which aborts the whole parse.
         */
        fun parseLogins(ja: JSONArray): ArrayList<Login>{
            val l = ja.length()
            val brands = ArrayList<Login>()
            for(i in 0 until l) brands.add(parseLogin(ja.getJSONObject(i)))
            return brands
        }
        fun parseLogin(jo: JSONObject): Login =
            Login(
                branch_id = U.getIntJ(jo, "branch_id"),
                branch_name = U.getStringJ(jo, "branch_name")
            )
    }
}
