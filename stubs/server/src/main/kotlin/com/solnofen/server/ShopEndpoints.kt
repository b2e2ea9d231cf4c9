package com.solnofen.server

/** A code for a mobile number not registered yet (the real server sends it by SMS; the app reads it from the reply). */
private val sendCode = Endpoint { p, db ->
    if (db.find("users", "mobile_no" to p["mobile_no"]) != null) fail(406, "This number is already registered.")
    else ok(db.insert("otps", mapOf("mobile_no" to p["mobile_no"], "country_code" to p["country_code"],
        "otp_code" to (1000..9999).random().toString())), "Code sent.")
}

/**
 * The shop: sign-up by a code sent to a mobile (otps), forgotten passwords, products (by category, for
 * requisitions), favourites, carts (one table, a kind per cart: "" shop, m, p, r, t), orders (orders +
 * order_details), purchases from a dealer (purchases + purchase_details, the dealer's "branch orders"),
 * requisitions (requisitions + requisition_details), stock transfers (product_transfers, moving stocks rows) and the
 * members and dealers the carts check. Rows keep the field names the app reads.
 */
val shopEndpoints: Map<String, Endpoint> = mapOf(
    "send_sms" to sendCode,
    "send_otp_db" to sendCode,
    "otpnumber" to Endpoint { p, db ->
        db.where("otps", "mobile_no" to p["mobile"]).lastOrNull()?.let { ok(it) } ?: fail(404, "No code for this number.")
    },
    "verify_code" to Endpoint { p, db ->
        db.where("otps", "mobile_no" to p["phone"], "otp_code" to p["code"]).lastOrNull()
            ?.let { ok(mapOf("generate_otp_id" to it["id"]), "Verified.") } ?: fail(406, "Invalid code.")
    },
    "registration" to Endpoint { p, db ->
        when {
            db.find("otps", "id" to p["otp_id"], "mobile_no" to p["mobile_no"]) == null -> fail(406, "Verify your mobile number first.")
            db.find("users", "mobile_no" to p["mobile_no"]) != null -> fail(406, "This number is already registered.")
            else -> ok(db.insert("users", p.pick("first_name", "last_name", "email", "mobile_no", "country_code", "password",
                "blood_group") + mapOf("address" to "", "image" to "", "basic_cid" to "", "type" to 1, "status" to 1,
                "Dealer_code" to "0", "dealer_id" to "", "dealer_name" to "")), "Registered.")
        }
    },
    // The temporary password goes by SMS on the real server; here it waits in the user's row.
    "send_temp_password_mobile" to Endpoint { p, db ->
        val user = db.find("users", "mobile_no" to p["mobile_no"]) ?: return@Endpoint fail(404, "No account with this number.")
        ok(mapOf("id" to db.update(user, "temp_password" to (100000..999999).random().toString())["id"]), "Password sent.")
    },
    "forget_change_password" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"])
        if (user == null || p["temp_password"].isEmpty() || !same(user["temp_password"], p["temp_password"]))
            fail(406, "Wrong temporary password.")
        else ok(db.update(user, "password" to p["new_password"], "temp_password" to null), "Password changed.")
    },
    "product" to Endpoint { _, db -> ok(db.where("products", "prd_active_status" to 1)) },
    "productbycategoryedp" to Endpoint { p, db -> products(db, p["edp_owner_id"]) },
    "productbycategoryfivehpoint" to Endpoint { p, db -> products(db, p["cat_id"]) },
    "productbycategorycustomized" to Endpoint { p, db -> products(db, p["f_id"], p["s_id"]) },
    "productforrequisition" to Endpoint { p, db -> ok(db.where("products", "req_st" to p["id"])) },
    "getfavourite" to Endpoint { p, db -> ok(db.where("favourites", "user_id" to p["user_id"])) },
    "favourite" to Endpoint { p, db ->
        if (db.find("favourites", "user_id" to p["uid"], "product_id" to p["pro_id"]) != null) fail(406, "Already in your favourites.")
        else ok(db.insert("favourites", mapOf("user_id" to p.int("uid"), "product_id" to p.int("pro_id"),
            "product_name" to p["product_name"], "price" to p["pro_price"], "img_url" to p["img_url"])), "Added to favourites.")
    },
    "removefavourite" to Endpoint { p, db ->
        if (db.delete("favourites", "user_id" to p["uid"], "product_id" to p["pro_id"]) == 0) fail(404, "Not in your favourites.")
        else ok(null, "Removed from favourites.")
    },
    "add_to_cart" to addToCart(""), "add_to_cart_m" to addToCart("m"), "add_to_cart_p" to addToCart("p"),
    "add_to_cart_r" to addToCart("r"), "add_to_cart_t" to addToCart("t"),
    "cart_item_all_delete" to emptyCart(""), "cart_item_all_delete_m" to emptyCart("m"), "cart_item_all_delete_p" to emptyCart("p"),
    "cart_item_all_delete_r" to emptyCart("r"), "cart_item_all_delete_t" to emptyCart("t"),
    "marchentlist" to Endpoint { _, db -> ok(db.rows("merchants")) },
    "merchant_search_suggestion" to Endpoint { p, db ->
        found(db.rows("merchants").filter { str(it["Area_title"]).contains(p["keyword"], true) || same(it["merchant_id"], p["keyword"]) })
    },
    // The app buys only when the dealer lacks nothing: 404 means every product is in stock, 200 lists the ones short.
    "checkstock" to Endpoint { p, db -> stockCheck(db, p["agent_cid"], "edp", p["pro_ids"], p["qtys"]) },
    "checkdealerbasicecid" to Endpoint { p, db ->
        val user = db.find("users", "basic_cid" to p["basic_cid"])
        if (user == null || str(user["Dealer_code"]).let { it.isEmpty() || it == "0" }) fail(404, "You are not a dealer.")
        else ok(mapOf("contact" to user["mobile_no"], "Dealer_code" to user["Dealer_code"], "cname" to name(user)))
    },
    "checkmerchantbasicecid" to Endpoint { p, db ->
        db.find("cids", "auto_no" to p["basic_cid"])?.let { c -> c.owner(db).let {
            ok(mapOf("contact" to it["mobile_no"], "distributor_id" to c["distributor_id"], "dist_first_name" to it["first_name"],
                "dist_last_name" to it["last_name"]))
        } } ?: fail(404, "No member with CID ${p["basic_cid"]}.")
    },
    "ecom_post_order" to Endpoint { p, db ->
        created(db.insert("orders", p.pick("login_id", "grand_total", "delivery_type", "payment_type", "address", "customer_name",
            "mobile", "email") + mapOf("discount_total" to p["discount"], "paid" to "0", "status" to 1, "date" to now().take(10), "created_at" to now())))
    },
    "ecom_post_order_details" to Endpoint { p, db ->
        if (db.find("orders", "id" to p["order_id"]) == null) noOrder
        else created(db.insert("order_details", p.pick("order_id", "login_id", "product_name", "pro_descrp", "product_img_url",
            "pro_price", "pro_previous_price", "pro_dcount_price") + mapOf("product_id" to p["pro_id"], "product_qty" to p["p_qty"],
            "product_point" to p["point"], "status" to 1)))
    },
    "orderlist" to Endpoint { p, db ->
        ok(db.where("orders", "login_id" to p["user_id"]).map { it + ("order_details" to db.where("order_details", "order_id" to it["id"])) })
    },
    "point" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"]) ?: return@Endpoint fail(404, "No such user.")
        ok(db.update(user, "point" to num(user["point"]) + num(p["total_point"]))["point"], "Points added.")
    },
    "purchasenew" to Endpoint { p, db ->
        val row = db.insert("purchases", mapOf("total_amnt" to p["payment_amount"], "total_pv" to p["point_total"],
            "payment_method" to p.int("payment_type"), "order_pmedium" to "app", "shiping_address" to p["address"], "mobile" to p["mobile"],
            "marchent_id" to p["agent_cid"], "u_id" to p["agent_id"], "purchase_by" to p.int("login_id"), "aprove_status" to 0, "status" to 1,
            "stmt" to "1", "purchase_date" to now().take(10), "purchase_dtime" to now()))
        created(db.update(row, "prdct_purchase_id" to row["id"]))
    },
    "purchasenewdetails" to Endpoint { p, db ->
        if (db.find("purchases", "prdct_purchase_id" to p["purchase_id"]) == null) noOrder
        else created(db.insert("purchase_details", mapOf("purchase_id" to p.int("purchase_id"), "prd_id" to p.int("pro_id"),
            "product_name" to p["product_name"], "product_img_url" to p["product_img_url"], "prd_price" to p["pro_price"],
            "point" to p["point"], "purchase_qty" to p.int("p_qty"))))
    },
    "purchaselist" to Endpoint { p, db ->
        ok(db.where("purchases", "purchase_by" to p["user_id"]).map { it + ("purchase_details" to db.where("purchase_details", "purchase_id" to it["prdct_purchase_id"])) })
    },
    "purchaseorderdetails" to Endpoint { p, db -> ok(db.where("purchase_details", "purchase_id" to p["purchase_id"])) },
    // The dealer (marchent_id) approves a purchase made from him, or declines it: then it is gone.
    "branchorderapprove" to Endpoint { p, db ->
        db.find("purchases", "prdct_purchase_id" to p["purchase_id"])?.let { created(db.update(it, "aprove_status" to 1)) } ?: noOrder
    },
    "branchorderdescline" to Endpoint { p, db ->
        if (db.delete("purchases", "prdct_purchase_id" to p["purchase_id"]) == 0) noOrder
        else ok(db.delete("purchase_details", "purchase_id" to p["purchase_id"]), p["purchase_id"])
    },
    "requisitionnew" to Endpoint { p, db ->
        val row = db.insert("requisitions", p.pick("login_id", "customer_cid", "address", "delivery_type", "bkash_type", "bkash_name",
            "bkash_mobile", "bank_name", "account_name", "account_no", "item_count") + mapOf("total_amnt" to p["payment_amount"],
            "total_pv" to p["point_total"], "payment_method" to p.int("payment_type"), "status" to 0, "active_status" to 0,
            "purchase_date" to now().take(10), "dealer_code" to p["did"], "dealer_mobile" to p["receiver_mobile"]))
        created(db.update(row, "transaction_id" to "RQ-${row["id"]}"))
    },
    "requisitionnewdetails" to Endpoint { p, db ->
        if (db.find("requisitions", "id" to p["requisition_id"]) == null) fail(404, "No such requisition.")
        else created(db.insert("requisition_details", p.pick("requisition_id", "pro_id", "product_name", "product_img_url", "pro_price",
            "point", "p_qty", "user_id", "pro_cat_id")))
    },
    "productstock" to Endpoint { p, db ->
        val cid = db.find("users", "id" to p["user_id"])?.get("basic_cid") ?: return@Endpoint fail(404, "No such user.")
        val rows = db.where("stocks", "basic_cid" to cid, "kind" to "edp")
        if (rows.isEmpty()) fail(404, "No stock found.")
        else ok(rows.map { (db.find("products", "pro_id" to it["pro_id"]) ?: mapOf()) + it + mapOf("p_qty" to it["qty"], "pro_bv" to it["point"]) })
    },
    "ecom_post_transfer" to Endpoint { p, db ->
        created(db.insert("product_transfers", p.pick("basic_cid", "item_count", "total_point") + ("created_at" to now())))
    },
    // Moves p_qty of a product from the sender's stock to the receiver's.
    "ecom_post_transfer_details" to Endpoint { p, db ->
        val from = db.find("stocks", "basic_cid" to p["sender_id"], "kind" to "edp", "pro_id" to p["pro_id"])
        val qty = p.int("p_qty")
        when {
            db.find("product_transfers", "id" to p["transfer_id"]) == null -> fail(404, "No such transfer.")
            db.find("users", "basic_cid" to p["receiver_id"]) == null -> fail(404, "No member with CID ${p["receiver_id"]}.")
            from == null || num(from["qty"]) < qty -> fail(406, "Not enough stock.")
            else -> {
                db.update(from, "qty" to num(from["qty"]) - qty)
                val to = db.find("stocks", "basic_cid" to p["receiver_id"], "kind" to "edp", "pro_id" to p["pro_id"])
                    ?: db.insert("stocks", mapOf("basic_cid" to p["receiver_id"], "kind" to "edp", "pro_id" to p.int("pro_id"),
                        "product_name" to from["product_name"], "qty" to 0, "point" to from["point"]))
                db.update(to, "qty" to num(to["qty"]) + qty)
                created(db.insert("stock_transfers", mapOf("basic_cid" to p["sender_id"], "to_cid" to p["receiver_id"],
                    "product_name" to from["product_name"], "qty" to qty, "point" to p["point"], "created_at" to now())))
            }
        }
    },
)

fun Params.pick(vararg names: String): Map<String, Any?> = names.associateWith { this[it] }

private fun num(v: Any?): Double = str(v).toDoubleOrNull() ?: 0.0

private fun name(user: Row) = "${str(user["first_name"])} ${str(user["last_name"])}"

private fun now() = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')

private fun products(db: Db, vararg catIds: String) = ok(db.rows("products").filter { p -> catIds.any { same(p["cat_id"], it) } })

/** Puts a product in the [kind] cart of user uid; its reply is the cart row as the app stores it. */
fun addToCart(kind: String) = Endpoint { p, db ->
    // Callers that send 10 fields send the quantity where pro_bv stands.
    val (point, qty) = if (p["p_qty"].isEmpty()) "0" to p["pro_bv"] else p["pro_bv"] to p["p_qty"]
    when {
        db.find("users", "id" to p["uid"]) == null -> fail(404, "No such user.")
        db.find("carts", "kind" to kind, "uid" to p["uid"], "pro_id" to p["pro_id"]) != null -> fail(406, "Already in cart.")
        else -> ok(db.insert("carts", p.pick("uid", "pro_id", "product_name", "pro_descrp", "product_img_url", "pro_price",
            "pro_previous_price", "pro_dcount_price", "pro_status", "dealer_cid") + mapOf("kind" to kind, "point" to point,
            "p_qty" to qty, "pro_cat_Id" to p["pro_cat_id"])), "Added to cart.")
    }
}

fun emptyCart(kind: String) = Endpoint { p, db -> ok(db.delete("carts", "kind" to kind, "uid" to p["uid"]), "Cart emptied.") }

/** The products (comma-separated ids and quantities) that dealer [cid] has less of in his [kind] stock. */
fun stockCheck(db: Db, cid: String, kind: String, ids: String, qtys: String): Reply {
    val short = ids.split(',').zip(qtys.split(',')).filter { (id, qty) ->
        num(db.find("stocks", "basic_cid" to cid, "kind" to kind, "pro_id" to id.trim())?.get("qty")) < num(qty)
    }.map { (id, qty) -> mapOf("pro_id" to id, "qty" to qty) }
    return if (short.isEmpty()) fail(404, "Stock available.") else ok(short, "Stock not available.")
}

private val noOrder = fail(404, "No such order.")
