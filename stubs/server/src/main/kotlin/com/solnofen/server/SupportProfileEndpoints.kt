/*
 * Answers support, profile, notice, tracking, requisition and branch-order requests from the
 * in-memory tables, filtered by the request's CID or user id, and gives fail with 404 or 406 for a
 * missing row or blank required field. Both tracking endpoints keep only rows whose mobile ends in
 * the same ten digits as the phone sent, so a shorter phone finds nothing.
 */
package com.solnofen.server

import java.time.LocalDate

/**
 * Support requests and departments, the profile, notices and terms, order tracking, EDP requisitions and the
 * branch and MRP order lists.
 */
val supportProfileEndpoints: Map<String, Endpoint> = mapOf(
    "department" to Endpoint { _, db -> ok(db.rows("departments")) },
    "mysupport" to Endpoint { p, db -> ok(db.where("supports", "login_id" to p["basic_cid"])) },
    // A new request is pending (support_status "0"), answered within three days.
    "submitsupport" to Endpoint { p, db ->
        if (p["title"].isBlank() || p["details"].isBlank() || p.int("department_id") == 0) {
            fail(406, "Department, title and details are required.")
        } else {
            val today = LocalDate.now()
            val row = db.insert("supports", mapOf("user_name" to p["name"], "category_id" to p["department_id"],
                "category" to p["department_name"], "subject" to p["title"], "message" to p["details"], "replay" to "",
                "support_status" to "0", "support_request_at" to "$today", "Expected_support_date" to "${today.plusDays(3)}",
                "support_date" to "", "user_id" to p["user_id"], "type" to p["user_type"], "mobile_no" to p["mobile"],
                "login_id" to p["basic_cid"], "image_path" to p["image_path"]))
            ok(db.update(row, "ticket_no" to "S${1000 + str(row["id"]).toInt()}"), "Support request submitted.")
        }
    },
    "add_support_image" to Endpoint { p, db ->
        val support = db.find("supports", "id" to p["support_id"])
        if (support == null || p["userfile"].isEmpty()) fail(406, "No picture received.")
        else ok(db.update(support, "image" to p["userfile"]), "Picture added to the request.")
    },
    // A new password needs the old one; the reply is the user as sign-in gives it.
    "update_user_profile" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"])
        when {
            user == null -> fail(404, "No such user.")
            p["email"].isBlank() -> fail(406, "Email is required.")
            p["new_password"].isNotEmpty() && !same(user["password"], p["old_password"]) -> fail(406, "Old password does not match.")
            else -> ok(db.update(user, "first_name" to p["first_name"], "last_name" to p["last_name"], "email" to p["email"],
                "address" to p["address"], "password" to p["new_password"].ifEmpty { user["password"] }), "Profile updated.")
        }
    },
    "delete_user_image" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"])
        if (user == null || str(user["image"]).isEmpty()) fail(406, "Image does not exist")
        else ok(db.update(user, "image" to ""), "Picture removed.")
    },
    "notice" to Endpoint { _, db -> ok(db.rows("notices").sortedByDescending { str(it["created_at"]) }) },
    "what_new" to Endpoint { _, db -> db.rows("what_new").lastOrNull()?.let { ok(it) } ?: fail(404, "No terms yet.") },
    // Tracking: the order (or purchase) with this id whose phone ends in the 10 digits sent.
    "orderstatus" to Endpoint { p, db -> tracked(db.where("orders", "id" to p["order_id"]), p["phone"]) },
    "purchasestatus" to Endpoint { p, db ->
        tracked(db.where("purchases", "prdct_purchase_id" to p["order_id"]).map { purchase ->
            purchase + ("purchase_details" to db.where("purchase_details", "purchase_id" to purchase["prdct_purchase_id"]))
        }, p["phone"])
    },
    "requisitionlist" to Endpoint { p, db ->
        ok(db.where("requisitions", "login_id" to p["user_id"], "kind" to "").map { r ->
            r + mapOf("prdct_purchase_id" to r["id"], "requisition_details" to db.where("requisition_details", "requisition_id" to r["id"]))
        })
    },
    // The purchases made at the branch (merchant) with this CID; none is a 404.
    "mybranchorderlist" to Endpoint { p, db ->
        db.where("purchases", "marchent_id" to p["basic_cid"]).let { if (it.isEmpty()) fail(404, "No branch orders.") else ok(it) }
    },
    "ecommrporderlist" to Endpoint { p, db -> ok(db.where("mrp_orders", "dealer_cid" to p["basic_cid"])) },
)

private fun tracked(rows: List<Map<String, Any?>>, phone: String): Reply {
    val mine = rows.filter { phone.length >= 10 && str(it["mobile"]).takeLast(10) == phone.takeLast(10) }
    return if (mine.isEmpty()) fail(404, "No order with this ID and phone number.") else ok(mine)
}
