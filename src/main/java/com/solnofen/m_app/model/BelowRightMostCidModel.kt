package com.solnofen.m_app.model

import org.json.JSONArray
import org.json.JSONObject

/** A member of the user's outer right leg, with the same fields as [UpperLeftMostCidModel]. */
class BelowRightMostCidModel(jo: JSONObject) : UpperLeftMostCidModel(jo) {
    companion object {
        fun parseBelowRightMostCidModels(ja: JSONArray) =
            ArrayList((0 until ja.length()).map { BelowRightMostCidModel(ja.getJSONObject(it)) })
    }
}
