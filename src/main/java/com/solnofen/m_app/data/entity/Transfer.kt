/*
 * Holds a balance transfer and builds a list of transfers from a JSON array. The class has no Room
 * annotation.
 */
package com.solnofen.m_app.data.entity

import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A balance transfer of the user (TRANSACTIONLIST). */
class Transfer(var senderId: String?, var receiverId: String?, var transferId: String? = null, var amount: String? = null,
               var createdAt: String? = null) {
    companion object {
        fun parseTransfer(ja: JSONArray): ArrayList<Transfer> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // The keys differ from the property names: transferId comes from id, and senderId
            // comes from sender_id.
            Transfer(getStringJ(jo, "sender_id"), getStringJ(jo, "receiver_id"), getStringJ(jo, "id"),
                getStringJ(jo, "amount"), getStringJ(jo, "created_at"))
        }
    }
}
