/*
 * Converts a JSON array of branch purchase orders into MyBranchOrderListModel objects, one per
 * element in array order. The public list parser loops over indices and hands each element to a
 * private single-object parser, so callers can only parse whole arrays. Each field is read with
 * the key named in its SerializedName annotation. Amounts and the merchant id stay strings, while
 * ids, approval status and payment method are read as integers.
 */
package com.solnofen.m_app.model

import com.google.gson.annotations.SerializedName
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * A plain class rather than a data class, so two instances with equal fields are not equal, and
 * printing one uses the default toString.
 */
class MyBranchOrderListModel(
    @SerializedName("prdct_purchase_id")
    val prdct_purchase_id: Int,
    @SerializedName("u_id")
    val u_id: Int,
    @SerializedName("total_pv")
    val total_pv: String,
    @SerializedName("total_amnt")
    val total_amnt: String,
    @SerializedName("stmt")
    val stmt: String,
    @SerializedName("shiping_address")
    val shiping_address: String,
    @SerializedName("order_pmedium")
    val order_pmedium: String,
    @SerializedName("aprove_status")
    val aprove_status: Int,
    @SerializedName("marchent_id")
    val marchent_id: String,
    @SerializedName("purchase_by")
    val purchase_by: Int,
    @SerializedName("purchase_date")
    val purchase_date: String,
    @SerializedName("payment_method")
    val payment_method: Int) : Serializable {
    companion object {
        /**
         * For an array of length 3 the loop visits indices 0, 1 and 2. An empty array returns an
         * empty list.
         */
        fun parseMyBranchOrderListModels(ja: JSONArray): ArrayList<MyBranchOrderListModel> {
            val l = ja.length()
            val upperLeftMostCidModels = ArrayList<MyBranchOrderListModel>()
            for (i in 0 until l) upperLeftMostCidModels.add(parseMyBranchOrderListModel(ja.getJSONObject(i)))
            return upperLeftMostCidModels
        }

        /**
         * Arguments are positional and must follow the constructor order exactly. Several
         * neighbouring parameters are all strings, so swapping two would compile and silently
         * store values in the wrong fields.
         */
        private fun parseMyBranchOrderListModel(jo: JSONObject): MyBranchOrderListModel =
            MyBranchOrderListModel(
                U.getIntJ(jo, "prdct_purchase_id"),
                U.getIntJ(jo, "u_id"),
                U.getStringJ(jo, "total_pv"),
                U.getStringJ(jo, "total_amnt"),
                U.getStringJ(jo, "stmt"),
                U.getStringJ(jo, "shiping_address"),
                U.getStringJ(jo, "order_pmedium"),
                U.getIntJ(jo, "aprove_status"),
                U.getStringJ(jo, "marchent_id"),
                U.getIntJ(jo, "purchase_by"),
                U.getStringJ(jo, "purchase_date"),
                U.getIntJ(jo, "payment_method")
            )
    }
}
