package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject

/** A member of the user's outer left leg: his CID, sponsor CID, DID, name and mobile number. */
open class UpperLeftMostCidModel(val auto_no: String, val sponsor_id: String, val distributor_id: String?,
                                 val dist_first_name: String, val dist_last_name: String, val contact: String) {
    constructor(jo: JSONObject) : this(U.getStringJ(jo, "auto_no"), U.getStringJ(jo, "sponsor_id"),
        U.getStringJ(jo, "distributor_id"), U.getStringJ(jo, "dist_first_name"), U.getStringJ(jo, "dist_last_name"),
        U.getStringJ(jo, "contact"))

    companion object {
        fun parseUpperLeftMostCidModels(ja: JSONArray) =
            ArrayList((0 until ja.length()).map { UpperLeftMostCidModel(ja.getJSONObject(it)) })
    }
}
