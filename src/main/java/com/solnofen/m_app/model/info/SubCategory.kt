/*
 * Parses a JSON array of sub-categories into mutable plain objects, one per element in array
 * order; unlike Category and Department, it carries no Room annotations.
 */
package com.solnofen.m_app.model.info

import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A sub-category of a product category (SUBCATEGORYPRODUCT). */
class SubCategory(var id: Int, var cat_id: Int, var sub_category_name: String, var status: Int) {
    companion object {
        fun parseSubCategorys(ja: JSONArray): ArrayList<SubCategory> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // The ids and status are read as Int.
            SubCategory(getIntJ(jo, "id"), getIntJ(jo, "cat_id"), getStringJ(jo, "sub_category_name"), getIntJ(jo, "status"))
        }
    }
}
