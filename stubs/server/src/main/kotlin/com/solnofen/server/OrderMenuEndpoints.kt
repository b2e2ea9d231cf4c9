package com.solnofen.server

/**
 * The order menus: the EDP purchases placed by the user of a CID (by approval: 0 pending, 1 approved, 2 cancelled),
 * the royal purchases (royal = 1) made at a branch, MRP orders (mrp_orders + mrp_order_details) bought from a
 * dealer's MRP stock, MRP requisitions (requisitions of kind "mrp") and the products the dealer, MRP and
 * requisition carts offer: a dealer's stock of a kind (stocks) or the products marked req_mrp / req_offer.
 */
val orderMenuEndpoints: Map<String, Endpoint> = mapOf(
    "myorderslist" to myPurchases(), "mypendingorderslist" to myPurchases(0), "myapprovedorderslist" to myPurchases(1),
    "mycancelorderslist" to myPurchases(2),
    "myroyalbranchorderlist" to Endpoint { p, db -> found(db.where("purchases", "marchent_id" to p["basic_cid"], "royal" to 1)) },
    "primarymrporderlist" to Endpoint { p, db -> found(db.where("mrp_orders", "login_id" to p["user_id"])) },
    "orderdetails" to Endpoint { p, db -> found(db.where("mrp_order_details", "order_id" to p["id"])) },
    "productdbsgetstock" to stockProducts("edp"),
    "productmrpgetstock" to stockProducts("mrp"),
    "checkmrpstock" to Endpoint { p, db -> stockCheck(db, p["agent_cid"], "mrp", p["pro_ids"], p["qtys"]) },
    "ecom_mrp_order" to Endpoint { p, db ->
        val now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
        created(db.insert("mrp_orders", p.pick("login_id", "grand_total", "delivery_type", "payment_type", "address", "first_name",
            "last_name", "mobile") + mapOf("discount_total" to p["discount"], "discount_type" to "", "date" to now.take(10), "paid" to "0",
            "status" to 1, "created_at" to now, "updated_at" to now, "dealer_cid" to p.int("agent_cid"), "dealer_area_name" to p["agent_name"],
            "order_type" to 1, "total_pv" to p["point_total"])))
    },
    "ecom_mrp_order_details" to Endpoint { p, db ->
        if (db.find("mrp_orders", "id" to p["order_id"]) == null) fail(404, "No such order.")
        else created(db.insert("mrp_order_details", p.pick("order_id", "login_id", "product_name", "pro_descrp", "product_img_url",
            "pro_price", "pro_previous_price", "pro_dcount_price") + mapOf("product_id" to p["pro_id"], "product_qty" to p["p_qty"],
            "product_point" to p["point"], "status" to 1)))
    },
    "productforrequisitionmrp" to Endpoint { p, db -> ok(db.where("products", "req_mrp" to p["id"])) },
    "productforrequisitionoffer" to Endpoint { p, db -> ok(db.where("products", "req_offer" to p["id"])) },
    // An EDP requisition (requisitionnew) marked as MRP; its products follow with requisitionnewdetails.
    "requisitionnewmrp" to Endpoint { p, db ->
        shopEndpoints.getValue("requisitionnew").answer(p, db).also { db.update(it["data"] as Row, "kind" to "mrp") }
    },
    "requisitionmrplist" to Endpoint { p, db ->
        ok(db.where("requisitions", "login_id" to p["user_id"], "kind" to "mrp").map { r ->
            r + mapOf("prdct_purchase_id" to r["id"], "requisition_details" to db.where("requisition_details", "requisition_id" to r["id"]))
        })
    },
    // A requisition the dealer has not approved yet is withdrawn with its products; the app reads its id from the message.
    "requisitiondescline" to Endpoint { p, db ->
        val r = db.find("requisitions", "id" to p["requisition_id"])
        when {
            r == null -> fail(404, "No such requisition.")
            same(r["active_status"], 1) -> fail(406, "An approved requisition cannot be declined.")
            else -> ok(db.delete("requisitions", "id" to r["id"]) + db.delete("requisition_details", "requisition_id" to r["id"]), str(r["id"]))
        }
    },
)

/** The purchases placed by the user whose CID is basic_cid, of one approval state or all; none is a 404. */
private fun myPurchases(approval: Int? = null) = Endpoint { p, db ->
    val user = db.find("users", "basic_cid" to p["basic_cid"])
    found(db.where("purchases", "purchase_by" to user?.get("id")).filter { approval == null || same(it["aprove_status"], approval) })
}

/** The products dealer agent_cid has in his [kind] stock, each with its quantity (p_qty) and point (pro_bv). */
private fun stockProducts(kind: String) = Endpoint { p, db ->
    found(db.where("stocks", "basic_cid" to p["agent_cid"], "kind" to kind)
        .map { (db.find("products", "pro_id" to it["pro_id"]) ?: mapOf()) + it + mapOf("p_qty" to it["qty"], "pro_bv" to it["point"]) })
}
