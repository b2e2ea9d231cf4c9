package com.solnofen.m_app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A QR code of the user (GETQRCODE and the other QR code lists). */
@Entity
class Welcome(
    var generate_cid: Int,
    var basic_cid: Int?,
    var prdct_code: String?,
    var used_st: Int,
    var qr_link: String?,
    var code_status: Int,
    var total_center: Int,
    var sl_no: String?
) {
    /** Local row id, given by the table; the server sends none. */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    companion object {
        fun parseWelcomes(ja: JSONArray): ArrayList<Welcome> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            Welcome(getIntJ(jo, "generate_cid"), getIntJ(jo, "basic_cid"), getStringJ(jo, "prdct_code"),
                getIntJ(jo, "used_st"), getStringJ(jo, "qr_link"), getIntJ(jo, "code_status"),
                getIntJ(jo, "total_center"), getStringJ(jo, "sl_no"))
        }
    }
}
