/*
 * Holds a user's order as a Room row and builds a list of orders from a JSON array. Each order's
 * nested order_details array is parsed into MyOrders line items. Those items live only on the
 * object: Room skips orderDetails, so an order read back from the table has orderDetails null.
 */
package com.solnofen.m_app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONObject

/** An order of the user (ORDERLIST, ORDERSTATUS); its line items come in order_details. */
@Entity
class OrderList(
    @PrimaryKey var id: Int? = null,
    @ColumnInfo(name = "login_id") var loginId: Int? = null,
    @ColumnInfo(name = "grand_total") var grandTotal: String? = null,
    @ColumnInfo(name = "discount_total") var discountTotal: String? = null,
    @ColumnInfo(name = "discount_type") var discountType: String? = null,
    @ColumnInfo(name = "delivery_type") var deliveryType: String? = null,
    var date: String? = null,
    var paid: String? = null,
    @ColumnInfo(name = "payment_type") var paymentType: String? = null,
    var address: String? = null,
    var status: Int? = null,
    @ColumnInfo(name = "created_at") var createdAt: String? = null,
    @ColumnInfo(name = "updated_at") var updatedAt: String? = null
) {
    /** Not a column: the line items are stored in MyOrders. */
    @Ignore
    var orderDetails: ArrayList<MyOrders>? = null

    companion object {
        /**
         * Maps each element through parseOrder, keeping the array's order.
         */
        fun parseOrderList(ja: JSONArray): ArrayList<OrderList> =
            (0 until ja.length()).mapTo(ArrayList()) { parseOrder(ja.getJSONObject(it)) }

        /**
         * Reads the thirteen columns by their snake_case keys, which match the ColumnInfo names.
         * The parsed order_details are then attached inside apply, so the constructor takes
         * columns only.
         */
        private fun parseOrder(jo: JSONObject) = OrderList(getIntJ(jo, "id"),
            getIntJ(jo, "login_id"), getStringJ(jo, "grand_total"), getStringJ(jo, "discount_total"),
            getStringJ(jo, "discount_type"), getStringJ(jo, "delivery_type"), getStringJ(jo, "date"),
            getStringJ(jo, "paid"), getStringJ(jo, "payment_type"), getStringJ(jo, "address"),
            getIntJ(jo, "status"), getStringJ(jo, "created_at"), getStringJ(jo, "updated_at")
        ).apply { orderDetails = MyOrders.parseMyOrders(U.getJSONArrayJ(jo, "order_details")) }
    }
}
