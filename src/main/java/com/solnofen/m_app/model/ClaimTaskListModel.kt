package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A claimed royal-grab task (CLAIMTASKLISTGET, CLAIMTASKLISTGETSPONSOR): who claimed it, for which royal CID,
 *  and the amount it earned the one who asks. */
class ClaimTaskListModel(val basic_cid: String, val royal_cid: String, val vid_id: String, val amount: String,
                         val claim_date: String) {
    companion object {
        fun parseClaimTaskListModels(ja: JSONArray) = ArrayList((0 until ja.length()).map {
            val jo = ja.getJSONObject(it)
            ClaimTaskListModel(U.getStringJ(jo, "basic_cid"), U.getStringJ(jo, "royal_cid"), U.getStringJ(jo, "vid_id"),
                U.getStringJ(jo, "amount"), U.getStringJ(jo, "claim_date"))
        })
    }
}
