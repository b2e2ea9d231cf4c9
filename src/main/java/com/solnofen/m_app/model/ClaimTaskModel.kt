package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A royal-grab task still open to a royal CID (MYCLAIMTASK): the video to share. */
class ClaimTaskModel(val vid_id: String, val video_url: String) {
    companion object {
        fun parseClaimTaskModels(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            ClaimTaskModel(U.getStringJ(jo, "vid_id"), U.getStringJ(jo, "video_url"))
        })
    }
}
