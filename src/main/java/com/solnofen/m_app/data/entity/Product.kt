/*
 * Holds a shop product as a Room row and builds it from a JSON object, or a list of products from
 * a JSON array. Each of its 42 fields is read under its property name. Because Product is
 * Serializable, it can be carried in an Intent or Bundle extra.
 */
package com.solnofen.m_app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getDoubleJ
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/** A product of the shop, as the product lists send it; one row of the Product table. */
@Entity
class Product(
    @PrimaryKey var pro_id: Int, var product_name: String, var profile_name: String,
    var product_code: String, var p_qty: Int, var pro_short_descrp: String, var pro_descrp: String,
    var pro_model: String, var new_arrivals: Int, var featured_products: Int, var best_selling: Int,
    var accessories: Int, var graps_games: Int, var mobile_tab: Int, var pro_price: Double,
    var pro_previous_price: Double, var pro_dcount_price: Double, var sell_price: String,
    var percentage: Double, var pro_status: Int, var prd_active_status: Int, var point: Double,
    var pro_bv: Double, var product_img: String, var warrenty_start_date: String,
    var warrenty_end_date: String, var guarantee_start_date: String, var guarantee_end_date: String,
    var cat_id: Int, var brand_id: Int, var created_at: String, var updated_at: String,
    var prd_merchant_price: Double, var prd_edp_price: Double, var prd_purchase_price: Double,
    var product_sl: Int, var cost_prioce: Double, var free_qty: Int, var base_qty: Int,
    var requisition_type: Int, var req_st: Int, var sub_cat_id: Int
) : Serializable {

    companion object {
        /**
         * This overload shares its name with the JSONObject one, and Kotlin picks between them by
         * argument type. It calls the object version for each element, in order.
         */
        fun parseProduct(ja: JSONArray): ArrayList<Product> =
            (0 until ja.length()).mapTo(ArrayList()) { parseProduct(ja.getJSONObject(it)) }

        /**
         * Returns a new Product with every field taken from jo. ProductStock reads the same first
         * 35 keys.
         */
        fun parseProduct(jo: JSONObject): Product {
            // These local readers capture jo, so the long call below only names each key; each
            // reader fixes the type that is read.
            fun s(k: String) = getStringJ(jo, k)
            fun i(k: String) = getIntJ(jo, k)
            fun d(k: String) = getDoubleJ(jo, k)
            // All 42 arguments are positional and must keep constructor order. Among the prices,
            // sell_price alone is a String and is read with s. Same-typed neighbours such as
            // pro_price and pro_previous_price could be swapped without a compile error.
            return Product(i("pro_id"), s("product_name"), s("profile_name"), s("product_code"),
                i("p_qty"), s("pro_short_descrp"), s("pro_descrp"), s("pro_model"), i("new_arrivals"),
                i("featured_products"), i("best_selling"), i("accessories"), i("graps_games"),
                i("mobile_tab"), d("pro_price"), d("pro_previous_price"), d("pro_dcount_price"),
                s("sell_price"), d("percentage"), i("pro_status"), i("prd_active_status"), d("point"),
                d("pro_bv"), s("product_img"), s("warrenty_start_date"), s("warrenty_end_date"),
                s("guarantee_start_date"), s("guarantee_end_date"), i("cat_id"), i("brand_id"),
                s("created_at"), s("updated_at"), d("prd_merchant_price"), d("prd_edp_price"),
                d("prd_purchase_price"), i("product_sl"), d("cost_prioce"), i("free_qty"),
                i("base_qty"), i("requisition_type"), i("req_st"), i("sub_cat_id"))
        }
    }
}
