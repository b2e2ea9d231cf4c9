package com.solnofen.m_app.data.entity

import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONObject

class Favourite(var userId: Int = 0,
                var productId: Int? = null,
                var productName: String? = null,
                var price: Double? = null,
                var imgUrl: String? = null) {

    /**
     * id is not a constructor parameter, so parseFavourite leaves it at 0 and never reads an id
     * from the JSON.
     */
    var id: Int = 0

    companion object {
        fun parseFavourites(ja: JSONArray): ArrayList<Favourite> {
            val l = ja.length()
            val favourite = ArrayList<Favourite>()
            for (i in 0 until l) {
                // There is one Favourite per element, and an element that is not an object throws
                // JSONException.
                favourite.add(parseFavourite(ja.getJSONObject(i)))
            }
            return favourite
        }

        fun parseFavourite(jo: JSONObject): Favourite {
            return  Favourite(getIntJ(jo,"user_id"), getIntJ(jo,"product_id"),
                getStringJ(jo, "product_name"),
                getDoubleJ(jo, "price"),
                getStringJ(jo, "img_url"))
        }
    }
}
