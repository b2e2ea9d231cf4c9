package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray

/** A member below a CID in the tree: his CID, the CID he is placed under, the side, his name and mobile. */
class GenealogyModel(val auto_no: String, val placement_id: String, val position: String, val name: String,
                     val contact: String) {
    companion object {
        fun parseGenealogyModels(ja: JSONArray) = ArrayList((0 until ja.length()).map { ja.getJSONObject(it).let { jo ->
            GenealogyModel(U.getStringJ(jo, "auto_no"), U.getStringJ(jo, "placement_id"), U.getStringJ(jo, "position"),
                "${U.getStringJ(jo, "dist_first_name")} ${U.getStringJ(jo, "dist_last_name")}", U.getStringJ(jo, "contact"))
        } })
    }
}
