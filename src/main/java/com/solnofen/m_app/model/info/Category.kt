/*
 * Parses a JSON array of product categories into Room entity objects, one per element in array
 * order. id is the primary key, and ColumnInfo sets the snake_case column names.
 */
package com.solnofen.m_app.model.info

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A product category (CATEGORIES); categoryLink names its image. */
@Entity
class Category(
    @PrimaryKey var id: Int,
    @ColumnInfo(name = "category_name") var categoryName: String,
    @ColumnInfo(name = "parent_id") var parentId: String? = null,
    @ColumnInfo(name = "category_link") var categoryLink: String? = null,
    @ColumnInfo(name = "menu_option") var menuOption: String = "",
    var status: Int = 0,
    @ColumnInfo(name = "created_at") var createdAt: String = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String = ""
) {
    companion object {
        /**
         * An element that is not an object makes getJSONObject throw and fails the whole parse.
         */
        fun parseCategories(ja: JSONArray): ArrayList<Category> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // All eight values are passed positionally, so this parser never uses the
            // constructor's defaults.
            Category(getIntJ(jo, "id"), getStringJ(jo, "category_name"), getStringJ(jo, "parent_id"),
                getStringJ(jo, "category_link"), getStringJ(jo, "menu_option"), getIntJ(jo, "status"),
                getStringJ(jo, "created_at"), getStringJ(jo, "updated_at"))
        }
    }
}
