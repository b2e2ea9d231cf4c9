/*
 * Maps a JSON array of records into MyCID entities for Room, one per element and in array order,
 * through a per-object parser.
 */
package com.solnofen.m_app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject

@Entity
class MyCID constructor(
    var mobile_no: String? = null,
    @ColumnInfo(name = "my_cid") var myCid: String? = null,
    @ColumnInfo(name = "user_id") var userId: String? = null
) {
    /**
     * This key is never read from JSON, so each parsed object starts at 0 and Room assigns a fresh
     * key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0


    companion object {

        fun parseMyCids(ja: JSONArray): ArrayList<MyCID> {

            val l = ja.length()

            val favourite = ArrayList<MyCID>()

            for (it in 0 until l) {
                val jo = ja.getJSONObject(it)
                favourite.add(parseFavourite(jo))
            }

            return favourite
        }

        /**
         * This parser is public and reads three string keys positionally into the constructor.
         */
        fun parseFavourite(jo: JSONObject): MyCID {
            return MyCID(
                U.getStringJ(jo, "mobile_no"),
                U.getStringJ(jo, "my_cid"),
                U.getStringJ(jo, "user_id")
            )
        }

    }
}
