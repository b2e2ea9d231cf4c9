/*
 * Turns org.json product data into ProductListAdmin values: parseProducts walks a JSONArray by
 * index and passes each object to parseProduct, which fills the constructor from fixed keys
 * through U. The @SerializedName names match those same keys, so a Gson mapping and the manual
 * parse fill the same fields; only pro_id is an Int, and every price and id is a String.
 */
package com.solnofen.m_app.model

import com.google.gson.annotations.SerializedName
import com.solnofen.m_app.utils.U
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

data class ProductListAdmin( @SerializedName("pro_id")       val pro_id : Int,
                             @SerializedName("product_name") val product_name : String,
                             @SerializedName("product_img") val product_img : String,
                             @SerializedName("pro_price") val pro_price : String,
                             @SerializedName("prd_merchant_price") val prd_merchant_price : String,
                             @SerializedName("prd_edp_price") val prd_edp_price : String,
                             @SerializedName("product_sl") val product_sl : String,
                             @SerializedName("cat_id") val cat_id : String,
                             @SerializedName("pro_bv") val pro_bv : String) : Serializable
{
    companion object
    {
        fun parseProducts( ja : JSONArray) : ArrayList<ProductListAdmin>
        {
            val l = ja.length()
            val brands = ArrayList<ProductListAdmin>()
            // Keeps array order; getJSONObject throws JSONException if an element is not a JSON
            // object, which ends the whole parse with no list returned.
            repeat(l) {
                val jsonObject = ja.getJSONObject(it)
                brands.add(parseProduct(jsonObject))
            }
            return brands
        }

        fun parseProduct( jo: JSONObject) : ProductListAdmin
        {
            return ProductListAdmin( U.getIntJ(jo, "pro_id"),
                U.getStringJ(jo, "product_name"),
                U.getStringJ(jo, "product_img"),
                U.getStringJ(jo, "pro_price"),
                U.getStringJ(jo, "prd_merchant_price"),
                U.getStringJ(jo, "prd_edp_price"),
                U.getStringJ(jo, "product_sl"),
                U.getStringJ(jo, "cat_id"),
                U.getStringJ(jo, "pro_bv"))
        }
    }

    // Replaces the data-class toString, so anything that prints an instance shows only
    // product_name.
    override fun toString(): String { return product_name }

}
