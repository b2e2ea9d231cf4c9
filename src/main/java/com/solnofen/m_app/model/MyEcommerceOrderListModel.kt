/*
 * Converts a JSON array of e-commerce orders into MyEcommerceOrderListModel objects, keeping array
 * order. The public parser loops over indices and passes each element to a private parser that
 * reads twenty fields by the same keys given in the SerializedName annotations. Unlike the branch
 * order model, total_pv is read here as a Double, while totals, discount, paid and timestamps stay
 * strings. Instances are Serializable, so a built list can go through Java serialization as is.
 */
package com.solnofen.m_app.model

import com.google.gson.annotations.SerializedName
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * Equality is by identity, since this is not a data class.
 */
class MyEcommerceOrderListModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("login_id")
    val login_id: Int,
    @SerializedName("grand_total")
    val grand_total: String,
    @SerializedName("discount_total")
    val discount_total: String,
    @SerializedName("discount_type")
    val discount_type: String,
    @SerializedName("delivery_type")
    val delivery_type: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("paid")
    val paid: String,
    @SerializedName("payment_type")
    val payment_type: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("dealer_cid")
    val dealer_cid: Int,
    @SerializedName("dealer_area_name")
    val dealer_area_name: String,
    @SerializedName("order_type")
    val order_type: Int,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("total_pv")
    val total_pv: Double,
    @SerializedName("mobile")
    val mobile: String) : Serializable {
    companion object {
        /**
         * An empty array gives an empty list. Any element that is not a JSON object makes
         * getJSONObject throw, so no partial list is returned.
         */
        fun parseMyEcommerceOrderListModels(ja: JSONArray): ArrayList<MyEcommerceOrderListModel> {
            val l = ja.length()
            val orderModels = ArrayList<MyEcommerceOrderListModel>()
            for (i in 0 until l) orderModels.add(parseMyEcommerceOrderListModel(ja.getJSONObject(i)))
            return orderModels
        }

        /**
         * The twenty arguments are positional and must match the constructor order one for one.
         * Runs such as discount_total, discount_type and delivery_type are all strings, so a
         * misordered line still compiles yet fills the wrong field.
         */
        private fun parseMyEcommerceOrderListModel(jo: JSONObject): MyEcommerceOrderListModel =
            MyEcommerceOrderListModel(
                U.getIntJ(jo, "id"),
                U.getIntJ(jo, "login_id"),
                U.getStringJ(jo, "grand_total"),
                U.getStringJ(jo, "discount_total"),
                U.getStringJ(jo, "discount_type"),
                U.getStringJ(jo, "delivery_type"),
                U.getStringJ(jo, "date"),
                U.getStringJ(jo, "paid"),
                U.getStringJ(jo, "payment_type"),
                U.getStringJ(jo, "address"),
                U.getIntJ(jo, "status"),
                U.getStringJ(jo, "created_at"),
                U.getStringJ(jo, "updated_at"),
                U.getIntJ(jo, "dealer_cid"),
                U.getStringJ(jo, "dealer_area_name"),
                U.getIntJ(jo, "order_type"),
                U.getStringJ(jo, "first_name"),
                U.getStringJ(jo, "last_name"),
                U.getDoubleJ(jo, "total_pv"),
                U.getStringJ(jo, "mobile")
            )
    }
}
