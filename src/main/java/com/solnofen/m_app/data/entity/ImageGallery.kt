/*
 * Room entity for one product image record, built from org.json data. The public array parser
 * walks the elements in index order and passes each one to a private overload that fills the
 * constructor positionally.
 */
package com.solnofen.m_app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONObject

/**
 * Unlike Favourite, the primary key is not generated: id comes from the JSON "id" value.
 */
@Entity
class ImageGallery(
    @PrimaryKey var id: Int? = null,
    @ColumnInfo(name = "login_id") var loginId: String?=null,
    @ColumnInfo(name = "pro_id") var proId: String?=null,
    @ColumnInfo(name = "pro_image") var proImage: String?=null,
    var status: String?=null,
    @ColumnInfo(name = "created_at") var createdAt: String?=null,
    @ColumnInfo(name = "updated_at") var updatedAt: String?=null
) {

    companion object {
        fun parseImageGallery(ja: JSONArray): ArrayList<ImageGallery> {
            val l = ja.length()
            val imageGallery = ArrayList<ImageGallery>()
            for (i in 0 until l) {
                imageGallery.add(parseImageGallery(ja.getJSONObject(i)))
            }
            return imageGallery
        }

        /**
         * Only id is read as an integer; login_id and pro_id are kept as strings.
         */
        private fun parseImageGallery(jo: JSONObject): ImageGallery {
            return ImageGallery(getIntJ(jo,"id"),
                getStringJ(jo,"login_id"),
                getStringJ(jo, "pro_id"),
                getStringJ(jo, "pro_image"),
                getStringJ(jo, "status"),
                getStringJ(jo, "created_at"),
                getStringJ(jo, "updated_at"))
    }
}
}
