/*
 * Builds Room-storable gallery image rows from a JSON array by mapping each object's fields into
 * the entity's columns. The public list parser walks the array in order and hands each element to
 * the private single-object parser, so the result keeps the array's order and length.
 */
package com.solnofen.m_app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject

@Entity
class ImageGallery2 constructor(
    @PrimaryKey var id: Int? = null,
    @ColumnInfo(name = "login_id") var loginId: String? = null,
    @ColumnInfo(name = "pro_id") var proId: String? = null,
    @ColumnInfo(name = "pro_image") var proImage: String? = null,
    var status: String? = null,
    @ColumnInfo(name = "created_at") var createdAt: String? = null,
    @ColumnInfo(name = "updated_at") var updatedAt: String? = null
) {

    companion object {

        fun parseImageGallery2(ja: JSONArray): ArrayList<ImageGallery2> {

            val l = ja.length()

            val imageGallery = ArrayList<ImageGallery2>()

            // An empty array gives an empty list; getJSONObject throws JSONException for a
            // non-object element, which aborts the whole parse.
            for (it in 0 until l) {
                val jo = ja.getJSONObject(it)
                imageGallery.add(parseImageGallery2(jo))
            }

            return imageGallery
        }

        private fun parseImageGallery2(jo: JSONObject): ImageGallery2 {
            // The JSON keys match the column names, and the arguments are positional, so they must
            // follow constructor order.
            return ImageGallery2(
                U.getIntJ(jo, "id"),
                U.getStringJ(jo, "login_id"),
                U.getStringJ(jo, "pro_id"),
                U.getStringJ(jo, "pro_image"),
                U.getStringJ(jo, "status"),
                U.getStringJ(jo, "created_at"),
                U.getStringJ(jo, "updated_at")
            )
        }

    }
}
