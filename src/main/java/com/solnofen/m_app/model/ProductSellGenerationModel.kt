/*
 * Builds ProductSellGenerationModel records from an org.json array: the public
 * parseProductSellGenerationModels loops over the indexes and hands each object to the private
 * single-object parser. That parser maps eleven fixed keys into the constructor in declaration
 * order. Every field is a String taken through U.getStringJ, including the dates, amounts and
 * dist_pt, so any numeric or date use needs a conversion. Unlike ProductListAdmin this is a plain
 * class, so two instances compare equal only if they are the same object.
 */
package com.solnofen.m_app.model

import com.google.gson.annotations.SerializedName
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

class ProductSellGenerationModel( @SerializedName("dist_cid") val dist_cid : String,
                                  @SerializedName("spon_cid") val spon_cid : String,
                                  @SerializedName("dist_pt") val dist_pt : String,
                                  @SerializedName("start_date") val start_date : String,
                                  @SerializedName("end_date") val end_date : String,
                                  @SerializedName("start_statement") val start_statement : String,
                                  @SerializedName("end_statement") val end_statement : String,
                                  @SerializedName("spon_amt") val spon_amt : String,
                                  @SerializedName("spon_fee_generate_no") val spon_fee_generate_no : String,
                                  @SerializedName("doj_status") val doj_status : String,
                                  @SerializedName("branch") val branch : String) : Serializable
{
    companion object
    {
        fun parseProductSellGenerationModels( ja : JSONArray) : ArrayList<ProductSellGenerationModel>
        {
            val l = ja.length()
            val psgModels = ArrayList<ProductSellGenerationModel>()
            // An empty array gives an empty list; a non-object element makes getJSONObject throw,
            // so no list is returned.
            repeat(l) { psgModels.add(parseProductSellGenerationModel(ja.getJSONObject(it))) }
            return psgModels
        }

        // Arguments are positional and all are String, so reordering the constructor parameters
        // without reordering these calls would silently put values in the wrong fields.
        private fun parseProductSellGenerationModel( jo: JSONObject) : ProductSellGenerationModel =
            ProductSellGenerationModel( U.getStringJ(jo, "dist_cid"),
                    U.getStringJ(jo, "spon_cid"),
                    U.getStringJ(jo, "dist_pt"),
                    U.getStringJ(jo, "start_date"),
                    U.getStringJ(jo, "end_date"),
                    U.getStringJ(jo, "start_statement"),
                    U.getStringJ(jo, "end_statement"),
                    U.getStringJ(jo, "spon_amt"),
                    U.getStringJ(jo, "spon_fee_generate_no"),
                    U.getStringJ(jo, "doj_status"),
                    U.getStringJ(jo, "branch"))
    }
}
