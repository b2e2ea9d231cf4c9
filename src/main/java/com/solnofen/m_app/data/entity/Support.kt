/*
 * Holds a support ticket as a Room row and builds a list of tickets from a JSON array.
 */
package com.solnofen.m_app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A support ticket of the user (MYSUPPORT). */
@Entity
class Support(
    @PrimaryKey var id: Int, var user_name: String, var category_id: String, var category: String,
    var subject: String, var message: String, var replay: String, var support_status: String,
    var support_request_at: String,
    @ColumnInfo(name = "Expected_support_date") var expected_support_date: String,
    var support_date: String, var user_id: String, var type: String, var mobile_no: String,
    var login_id: String, var ticket_no: String
) {
    companion object {
        fun parseSupport(ja: JSONArray): ArrayList<Support> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // This reader is defined once per element, so it reads from that element's jo. Only id
            // is read as an Int; every other field is read as a String, including ids such as
            // user_id and login_id.
            fun s(k: String) = getStringJ(jo, k)
            // The key Expected_support_date keeps its capital E, as does its column name, while
            // the property name is lower-case.
            Support(getIntJ(jo, "id"), s("user_name"), s("category_id"), s("category"), s("subject"),
                s("message"), s("replay"), s("support_status"), s("support_request_at"),
                s("Expected_support_date"), s("support_date"), s("user_id"), s("type"), s("mobile_no"),
                s("login_id"), s("ticket_no"))
        }
    }
}
