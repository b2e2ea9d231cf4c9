package com.solnofen.server

/** A member (his CID's row [c] of the tree) as the admin dashboard's lookups read him. */
private fun member(u: Row, c: Row?) = mapOf("name" to "${str(u["first_name"])} ${str(u["last_name"])}", "cust_mobile" to u["mobile_no"],
    "cid" to c?.get("auto_no"), "did" to c?.get("distributor_id"), "fname" to u["first_name"], "lname" to u["last_name"])

/** A row of the dashboard's one table (columns CID, contact, DID, name, sponsor) of the member whose CID's row is [c]. */
private fun tableRow(db: Db, c: Row?, cid: Any?, did: Any?) = c?.owner(db).let { u -> mapOf("cid" to cid, "contact" to u?.get("mobile_no"),
    "did" to did, "name" to u?.let { "${str(it["first_name"])} ${str(it["last_name"])}" }, "sponsor" to c?.get("sponsor_id")) }

private fun Db.byCid(cid: String) = if (cid.isEmpty()) null else find("users", "basic_cid" to cid)

/** A CID's row of the member tree (cids), which keeps his sponsor (sponsor_id) and DID (distributor_id). */
private fun Db.cid(cid: Any?) = if (str(cid).isEmpty()) null else find("cids", "auto_no" to cid)

private fun noCid(cid: String) = fail(404, "No member with CID $cid.")

/** The QR codes a member owns, used or not; the DID column holds the code, the others the member who used it. */
private fun qrCodes(p: Params, db: Db, used: Boolean) = ok(db.where("qr_codes", "basic_cid" to p["cid"])
    .filter { same(it["used_st"], 1) == used }.map { tableRow(db, db.cid(it["generate_cid"]), it["basic_cid"], it["prdct_code"]) })

private val productFields = listOf("product_name" to "product_name", "description" to "pro_descrp", "mrp" to "pro_price",
    "dp" to "prd_merchant_price", "edp" to "prd_edp_price", "cost_price" to "cost_prioce", "sl" to "product_sl", "cat_id" to "cat_id",
    "point" to "pro_bv", "status" to "pro_status", "show_status" to "pro_show_status", "active_status" to "prd_active_status",
    "dbp_status" to "dbp")

private fun product(p: Params) = productFields.map { (field, column) -> column to p[field] }.toTypedArray()

private fun merchants(db: Db, keyword: String) = db.rows("merchants").filter { str(it["Area_title"]).contains(keyword, true) }

/** The admin dashboard (members, DIDs, QR codes, OTPs, withdrawals), the admin's products, merchants and dealers. */
val adminEndpoints: Map<String, Endpoint> = mapOf(
    "searchbyciddata" to Endpoint { p, db -> db.cid(p["cid"])?.let { ok(member(it.owner(db), it)) } ?: noCid(p["cid"]) },
    "searchbymobiledata" to Endpoint { p, db ->
        db.find("users", "mobile_no" to p["mobile_no"])?.let { ok(member(it, db.cid(it["basic_cid"]))) } ?: fail(404, "No member with mobile ${p["mobile_no"]}.")
    },
    "changesponsor" to Endpoint { p, db ->
        val c = db.cid(p["cid"])
        when {
            c == null -> noCid(p["cid"])
            db.cid(p["sponsor_cid"]) == null || same(p["cid"], p["sponsor_cid"]) -> fail(406, "Invalid sponsor CID.")
            else -> ok(db.update(c, "sponsor_id" to p["sponsor_cid"])["auto_no"], "Sponsor changed.")
        }
    },
    "changedid" to Endpoint { p, db ->
        db.cid(p["cid"])?.let { ok(db.update(it, "distributor_id" to p["did"])["distributor_id"], "DID changed.") } ?: noCid(p["cid"])
    },
    "mergedid" to Endpoint { p, db ->
        val moved = db.where("cids", "distributor_id" to p["old_did"])
        when {
            p["old_did"].isEmpty() || moved.isEmpty() -> fail(404, "No member has DID ${p["old_did"]}.")
            db.where("cids", "distributor_id" to p["new_did"]).isEmpty() -> fail(404, "No member has DID ${p["new_did"]}.")
            else -> ok(moved.onEach { db.update(it, "distributor_id" to p["new_did"]) }.size, "DID merged.")
        }
    },
    "changemobilenumber" to Endpoint { p, db ->
        val u = db.find("users", "mobile_no" to p["old_mobile"])
        when {
            u == null -> fail(404, "No member with mobile ${p["old_mobile"]}.")
            db.find("users", "mobile_no" to p["new_mobile"]) != null -> fail(406, "Mobile ${p["new_mobile"]} is in use.")
            else -> ok(db.update(u, "mobile_no" to p["new_mobile"])["basic_cid"], "Mobile changed.")
        }
    },
    "changemobilename" to Endpoint { p, db ->
        db.byCid(p["cid"])?.let { ok(db.update(it, "first_name" to p["first_name"], "last_name" to p["last_name"])["basic_cid"]) }
            ?: noCid(p["cid"])
    },
    // The PIN goes back to the member's CID.
    "changepasswordss" to Endpoint { p, db -> db.byCid(p["cid"])?.let { ok(db.update(it, "password" to p["cid"])["basic_cid"]) } ?: noCid(p["cid"]) },
    "removemobilenos" to Endpoint { p, db ->
        val users = if (p["mobile_no"].isEmpty()) emptyList() else db.where("users", "mobile_no" to p["mobile_no"])
        if (users.isEmpty()) fail(404, "No member with mobile ${p["mobile_no"]}.")
        else ok(users.onEach { db.update(it, "mobile_no" to "") }.size, "Mobile removed.")
    },
    // The message is the CID, as the screen shows it.
    "upgrademanual" to Endpoint { p, db ->
        val u = db.byCid(p["cid"])
        when {
            u == null -> noCid(p["cid"])
            same(u["type"], 2) -> fail(406, "CID ${p["cid"]} is already upgraded.")
            else -> ok(db.update(u, "type" to 2)["id"], p["cid"])
        }
    },
    // Pays out the pending withdrawals of a member, or of every member when no CID is given.
    "withdrawupdate" to Endpoint { p, db ->
        val due = db.where("withdraws", "withdraw_st" to "Pending").filter { p["cid"].isEmpty() || same(it["withdraw_sender_id"], p["cid"]) }
        if (due.isEmpty()) fail(404, "No pending withdrawal.")
        else ok(mapOf("withdraw_mem_total" to due.onEach { db.update(it, "withdraw_st" to "Paid") }.map { str(it["withdraw_sender_id"]) }.distinct().size))
    },
    // The pending withdrawals, for the print view.
    "printwithdraw" to Endpoint { _, db -> ok(db.where("withdraws", "withdraw_st" to "Pending")) },
    "searchbycidtabledata" to Endpoint { p, db ->
        db.cid(p["cid"])?.let { c -> ok((listOf(c) + db.where("cids", "sponsor_id" to p["cid"])).map { tableRow(db, it, it["auto_no"], it["distributor_id"]) }) }
            ?: noCid(p["cid"])
    },
    "searchbyqrcodeunusedtabledata" to Endpoint { p, db -> qrCodes(p, db, false) },
    "searchbyqrcodeusedtabledata" to Endpoint { p, db -> qrCodes(p, db, true) },
    // The codes last sent to a member's mobile, newest first; the DID column holds the code.
    "lastotptabledata" to Endpoint { p, db ->
        db.byCid(p["cid"])?.let { u -> ok(db.where("otps", "mobile_no" to u["mobile_no"]).reversed().map { tableRow(db, db.cid(u["basic_cid"]), u["basic_cid"], it["otp_code"]) }) }
            ?: noCid(p["cid"])
    },
    "searchproductdata" to Endpoint { p, db -> db.find("products", "pro_id" to p["pro_id"])?.let { ok(it) } ?: fail(404, "No product ${p["pro_id"]}.") },
    "addnewproductdata" to Endpoint { p, db ->
        val row = db.insert("products", mapOf(*product(p)))
        created(db.update(row, "pro_id" to row["id"], "product_img" to ""))
    },
    "changeproductdata" to Endpoint { p, db ->
        db.find("products", "pro_id" to p["id"])?.let { ok(db.update(it, *product(p))) } ?: fail(404, "No product ${p["id"]}.")
    },
    "productlistpagination" to Endpoint { p, db -> page(db.rows("products"), p.int("page")) },
    "userpagination" to Endpoint { p, db -> page(db.rows("merchants"), p.int("page")) },
    "merchantsearchpagination" to Endpoint { p, db -> page(merchants(db, p["keyword"]), p.int("page")) },
    "dealer_search_suggestion" to Endpoint { p, db ->
        ok(db.rows("dealers").filter { str(it["branch_name"]).contains(p["keyword"], true) || same(it["basic_cid"], p["keyword"]) })
    },
    // The product pages of the pagination screens: [start, start + limit) of the products whose name or category holds query.
    "product_pagination.php" to Endpoint { p, db ->
        val found = db.rows("products").filter { str(it["product_name"]).contains(p["query"], true) || str(it["cat_id"]).contains(p["query"]) }
        ok(found.drop(p.int("start")).take(if (p["limit"].isEmpty()) found.size else p.int("limit")))
    },
)
