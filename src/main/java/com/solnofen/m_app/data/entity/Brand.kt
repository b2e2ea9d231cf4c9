/*
 * Holds a product brand as a Room row and builds a list of brands from a JSON array, reading each
 * field under a key spelled like its property.
 */
package com.solnofen.m_app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A product brand (BRANDS). */
@Entity
class Brand(
    @PrimaryKey var brandId: Int? = null,
    var login_id: Int? = null,
    var brand_name: String? = null,
    var brand_img: String? = null,
    var show_status: String? = null,
    var status: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
) {
    companion object {
        /**
         * Keeps the array's order and returns an empty list for an empty array; an element that is
         * not an object makes getJSONObject throw.
         */
        fun parseBrands(ja: JSONArray): ArrayList<Brand> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // The arguments are positional, so they must stay in constructor order.
            Brand(getIntJ(jo, "brandId"), getIntJ(jo, "login_id"), getStringJ(jo, "brand_name"),
                getStringJ(jo, "brand_img"), getStringJ(jo, "show_status"), getStringJ(jo, "status"),
                getStringJ(jo, "created_at"), getStringJ(jo, "updated_at"))
        }
    }
}
