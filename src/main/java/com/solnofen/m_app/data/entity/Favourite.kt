/*
 * Room entity for a user's favourite product, with helpers that build favourites from an org.json
 * array in index order, one element per entry.
 */
package com.solnofen.m_app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONObject

@Entity
class Favourite(@ColumnInfo(name = "user_id") var userId: Int = 0,
                @ColumnInfo(name = "product_id") var productId: Int? = null,
                @ColumnInfo(name = "product_name") var productName: String? = null,
                var price: Double? = null,
                @ColumnInfo(name = "img_url") var imgUrl: String? = null) {

    /**
     * autoGenerate with a default of 0 lets Room assign the key on insert. Parsed objects never
     * set id, so inserting the same parsed list again adds new rows instead of replacing the old
     * ones.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    companion object {
        fun parseFavourites(ja: JSONArray): ArrayList<Favourite> {
            val l = ja.length()
            val favourite = ArrayList<Favourite>()
            for (i in 0 until l) {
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
