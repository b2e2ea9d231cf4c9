/*
 * Turns a JSON array of order lines into Serializable MyOrders data objects that Room can store.
 * The list parser walks the array in order, and a private per-object parser maps each JSON key to
 * the matching column. Because this is a data class, equality, hashCode and copy cover all sixteen
 * constructor fields.
 */
package com.solnofen.m_app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

@Entity
data class MyOrders(
    @PrimaryKey(autoGenerate = true) var id: Int? = 0,
    @ColumnInfo(name = "order_id") var orderId: Int? = null,
    @ColumnInfo(name = "login_id") var loginId: Int? = null,
    @ColumnInfo(name = "product_id") var productId: String? = null,
    @ColumnInfo(name = "product_name") var productName: String? = null,
    @ColumnInfo(name = "pro_descrp") var proDescrp: String? = null,
    @ColumnInfo(name = "product_img_url") var productImgUrl: String? = null,
    @ColumnInfo(name = "order_no") var orderNo: Double? = null,
    @ColumnInfo(name = "pro_price") var proPrice: Double? = null,
    @ColumnInfo(name = "pro_previous_price") var proPreviousPrice: Int? = null,
    @ColumnInfo(name = "pro_dcount_price") var proDcountPrice: String? = null,
    @ColumnInfo(name = "product_qty") var productQty: String? = null,
    var status: Int? = null,
    @ColumnInfo(name = "created_at") var createdAt: String? = null,
    @ColumnInfo(name = "updated_at") var updatedAt: String? = null,
    var product_point: Double? = null
) : Serializable {

    companion object {

        @Throws(JSONException::class)
        fun parseMyOrders(ja: JSONArray): ArrayList<MyOrders> {

            val l = ja.length()

            val myOrders = ArrayList<MyOrders>()

            for (it in 0 until l) {
                val jo = ja.getJSONObject(it)
                myOrders.add(parseMyOrder(jo))
            }

            return myOrders
        }

        private fun parseMyOrder(jo: JSONObject): MyOrders {
            // The sixteen arguments are positional in constructor order, so swapping two of the
            // same type would still compile.
            return MyOrders(
                U.getIntJ(jo, "id"),
                U.getIntJ(jo, "order_id"),
                U.getIntJ(jo, "login_id"),
                U.getStringJ(jo, "product_id"),
                U.getStringJ(jo, "product_name"),
                U.getStringJ(jo, "pro_descrp"),
                U.getStringJ(jo, "product_img_url"),
                U.getDoubleJ(jo, "order_no"),
                U.getDoubleJ(jo, "pro_price"),
                U.getIntJ(jo, "pro_previous_price"),
                U.getStringJ(jo, "pro_dcount_price"),
                U.getStringJ(jo, "product_qty"),
                U.getIntJ(jo, "status"),
                U.getStringJ(jo, "created_at"),
                U.getStringJ(jo, "updated_at"),
                U.getDoubleJ(jo, "product_point")
            )
        }

    }

}
