package com.solnofen.m_app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A royal CID of the user (GETMYROYALCID). */
@Entity
class MyRoyalCID(
    var basic_cid: String? = null,
    var auto_no: String? = null,
    var dist_first_name: String? = null,
    var dist_last_name: String? = null
) {
    /** Local row id, given by the table; the server sends none. */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    companion object {
        fun parseMyRoyalCids(ja: JSONArray): ArrayList<MyRoyalCID> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            MyRoyalCID(getStringJ(jo, "basic_cid"), getStringJ(jo, "auto_no"),
                getStringJ(jo, "dist_first_name"), getStringJ(jo, "dist_last_name"))
        }
    }
}
