package com.solnofen.m_app.data.entity

import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONObject

/**
 * Only id is numeric. login_id and pro_id are kept as strings, so comparing them with Int ids
 * needs a conversion.
 */
class ImageGallery(
    var id: Int? = null,
    var loginId: String?=null,
    var proId: String?=null,
    var proImage: String?=null,
    var status: String?=null,
    var createdAt: String?=null,
    var updatedAt: String?=null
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
         * This overload is private, so callers go through the array version. An element that is
         * not an object makes getJSONObject throw.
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
