/*
 * Holds one e-commerce order with its line items and turns JSON arrays of orders into lists of
 * these objects. The array parser loops in index order and delegates each element to the
 * single-object parser. That parser reads snake_case keys such as "login_id" into camelCase fields
 * and hands the nested "order_details" array to MyOrders for the line items. The five fields id,
 * loginId, status, dealer_cid and order_type are read as integers and the rest as strings,
 * matching their declared types.
 */
package com.solnofen.m_app.data.entity

import com.google.gson.annotations.Expose
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EcommerceOrderList {
    @Expose
    var id: Int? = null

    @Expose
    var loginId: Int? = null

    @Expose
    var grandTotal: String? = null

    @Expose
    var discountTotal: String? = null

    @Expose
    var discountType: String? = null

    @Expose
    var deliveryType: String? = null

    @Expose
    var date: String? = null

    @Expose
    var paid: String? = null

    @Expose
    var paymentType: String? = null

    @Expose
    var address: String? = null

    @Expose
    var status: Int? = null

    @Expose
    var createdAt: String? = null

    @Expose
    var updatedAt: String? = null

    @Expose
    var dealer_cid: Int? = null

    @Expose
    var dealer_area_name: String? = null

    @Expose
    var order_type: Int? = null

    /**
     * Set only through the constructor; parseOrderList1 fills it from the nested "order_details"
     * array.
     */
    var orderDetails: ArrayList<MyOrders>? = null

    /**
     * Seventeen positional parameters mix Int? and String?, and swapping two of the same type
     * still compiles, so keep the order that parseOrderList1 relies on.
     */
    constructor(
        id: Int? = null,
        loginId: Int? = null,
        grandTotal: String? = null,
        discountTotal: String? = null,
        discountType: String? = null,
        deliveryType: String? = null,
        date: String? = null,
        paid: String? = null,
        paymentType: String? = null,
        address: String? = null,
        status: Int? = null,
        createdAt: String? = null,
        updatedAt: String? = null,
        dealer_cid: Int? = null,
        dealer_area_name: String? = null,
        order_type: Int? = null,
        orderDetails: ArrayList<MyOrders>? = null
    ) {
        this.id = id
        this.loginId = loginId
        this.grandTotal = grandTotal
        this.discountTotal = discountTotal
        this.discountType = discountType
        this.deliveryType = deliveryType
        this.date = date
        this.paid = paid
        this.paymentType = paymentType
        this.address = address
        this.status = status
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.dealer_cid = dealer_cid
        this.dealer_area_name = dealer_area_name
        this.order_type = order_type
        this.orderDetails = orderDetails
    }

    constructor() : this(
        null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null
    )

    companion object{
        // @Throws lets Java callers see JSONException as a checked exception; Kotlin callers are
        // not forced to catch it.
        @Throws(JSONException::class)
        fun parseOrderList(ja: JSONArray): ArrayList<EcommerceOrderList> {
            // The result keeps array order and is empty for an empty array. A non-object element
            // makes getJSONObject throw JSONException.
            val l = ja.length()
            var orderList = ArrayList<EcommerceOrderList>()
            for (i in 0 until l) {
                orderList.add(parseOrderList1(ja.getJSONObject(i)))
            }
            return orderList
        }

        @Throws(JSONException::class)
        fun parseOrderList1(jo: JSONObject?): EcommerceOrderList {
            return EcommerceOrderList(
                getIntJ(jo, "id"),
                getIntJ(jo, "login_id"),
                getStringJ(jo, "grand_total"),
                getStringJ(jo, "discount_total"),
                getStringJ(jo, "discount_type"),
                getStringJ(jo, "delivery_type"),
                getStringJ(jo, "date"),
                getStringJ(jo, "paid"),
                getStringJ(jo, "payment_type"),
                getStringJ(jo, "address"),
                getIntJ(jo, "status"),
                getStringJ(jo, "created_at"),
                getStringJ(jo, "updated_at"),
                getIntJ(jo, "dealer_cid"),
                getStringJ(jo, "dealer_area_name"),
                getIntJ(jo, "order_type"),
                MyOrders.parseMyOrders(U.getJSONArrayJ(jo, "order_details"))
            )
        }
    }
}
