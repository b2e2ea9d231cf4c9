/*
 * Parses a JSONArray into spinner entries holding dist_cid, spon_cid and dist_pt, one per array
 * element in order; dist_pt goes through U.getIntJ as an Int while the other two stay strings.
 */
package com.solnofen.m_app.model

import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * dist_cid is a var, so it can be reassigned after parsing while spon_cid and dist_pt stay fixed.
 */
class ProductSellGenerationSpinnerModel( var dist_cid : String, val spon_cid : String, val dist_pt : Int) : Serializable
{
    companion object
    {
        fun parseProductSellGenerationModels( ja : JSONArray) : ArrayList<ProductSellGenerationSpinnerModel>
        {
            val l = ja.length()
            val psgModels = ArrayList<ProductSellGenerationSpinnerModel>()
            repeat(l) {
                psgModels.add( parseProductSellGenerationModel(ja.getJSONObject(it)))
            }
            return psgModels
        }

        private fun parseProductSellGenerationModel( jo: JSONObject) : ProductSellGenerationSpinnerModel
        {
            return ProductSellGenerationSpinnerModel( U.getStringJ(jo, "dist_cid"),
                    U.getStringJ(jo, "spon_cid"),
                    U.getIntJ(jo, "dist_pt"))
        }
    }
}
