/*
 * Maps each object of a JSON array to one stock model, keeping array order. mapTo fills a new
 * ArrayList directly. Ids and quantities are read as Int and points as Double through U's typed
 * helpers. total_point is read from the JSON as it is and is not computed from qty and point here.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A product of the user's stock (STOCKWISEDATA, STOCKWISEMRPDATA, STOCKROYAL). */
class CurrentStockModel(
    val pro_id: Int,
    val product_name: String,
    val qty: Int,
    val point: Double,
    val total_point: Double
) {
    companion object {
        fun parseCurrentStockModels(ja: JSONArray): ArrayList<CurrentStockModel> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            CurrentStockModel(getIntJ(jo, "pro_id"), getStringJ(jo, "product_name"), getIntJ(jo, "qty"),
                getDoubleJ(jo, "point"), getDoubleJ(jo, "total_point"))
        }
    }
}
