package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONObject

/** A member of the tree and the members right below it, each as (CID, side). */
class TreeNewData(val autoNo: String?, val position: String?) {
    companion object {
        /** The member itself first, then the entries of its left_and_right list. */
        fun parseTreeNewModels(data: JSONObject): List<TreeNewData> {
            val below = data.optJSONArray("left_and_right")
            return listOf(TreeNewData(U.getStringJ(data, "auto_no"), "")) + (0 until (below?.length() ?: 0)).map {
                TreeNewData(U.getStringJ(below!!.getJSONObject(it), "auto_no"), U.getStringJ(below.getJSONObject(it), "position"))
            }
        }
    }
}
