package com.solnofen.server

// Members are the users with a basic_cid. They form a binary tree: "sponsor" is the CID above (the introducer or
// placement CID of the forms), "position" the side (left/right); the sponsor CID of a form is kept as sponsor_cid.
// A package QR code (qr_codes) makes total_center centers and can be used once.

private fun member(db: Db, cid: String): Row? = if (cid.isEmpty()) null else db.find("users", "basic_cid" to cid)

private fun below(db: Db, cid: String, side: String): Row? =
    db.rows("users").firstOrNull { same(it["sponsor"], cid) && str(it["position"]).equals(side, true) }

private fun nextCid(db: Db) = (db.rows("users").maxOf { str(it["basic_cid"]).toLongOrNull() ?: 0 } + 1).toString()

private fun sponsorOf(u: Row) = str(u["sponsor_cid"]).ifEmpty { str(u["sponsor"]) }

/** Whether [cid] is [top] or below it in the tree. */
private fun inTeam(db: Db, top: String, cid: String): Boolean =
    generateSequence(member(db, cid)) { member(db, str(it["sponsor"])) }.take(1000).any { same(it["basic_cid"], top) }

private fun node(u: Row) = mapOf("Auto_no" to str(u["basic_cid"]), "position" to str(u["position"]),
    "dist_first_name" to u["first_name"], "dist_last_name" to u["last_name"], "contact" to u["mobile_no"])

/** A member with the members right below it, as TreeData. */
private fun tree(db: Db, u: Row) = mapOf("Auto_no" to str(u["basic_cid"]),
    "left_and_right" to db.where("users", "sponsor" to u["basic_cid"]).map(::node))

/** A member with the CIDs of its left (Two_CID) and right (Three_CID) members, "null" where none. */
private fun team(db: Db, u: Row) = node(u) + mapOf(
    "Two_CID" to (below(db, str(u["basic_cid"]), "left")?.let { str(it["basic_cid"]) } ?: "null"),
    "Three_CID" to (below(db, str(u["basic_cid"]), "right")?.let { str(it["basic_cid"]) } ?: "null"))

/** Why the package code can't make [multi] (more than one) or single centers, or null if it can. */
private fun codeProblem(db: Db, code: String, multi: Boolean): String? {
    val qr = db.find("qr_codes", "qr_code" to code)
    return when {
        qr == null -> "No such QR code."
        same(qr["used"], 1) -> "This QR code is already used."
        (str(qr["total_center"]).toInt() > 1) != multi ->
            if (multi) "This QR code is for a single center." else "This QR code is for more than one center."
        else -> null
    }
}

/** A new CID placed below intro_cid on the side exist_or_not from the code wpc_code, written into [target] (the
 *  account [user] itself, or a new center of it); the reply holds the account. */
private fun place(p: Params, db: Db, user: Row?, multi: Boolean, target: () -> Row): Reply {
    val side = p["exist_or_not"].lowercase()
    val problem = codeProblem(db, p["wpc_code"], multi) ?: when {
        user == null -> "No such user."
        member(db, p["intro_cid"]) == null -> "No member with this introducer CID."
        side !in listOf("left", "right") || below(db, p["intro_cid"], side) != null -> "This position is not available."
        else -> null
    }
    if (problem != null) return fail(406, problem)
    db.update(db.find("qr_codes", "qr_code" to p["wpc_code"])!!, "used" to 1)
    val row = db.update(target(), "basic_cid" to nextCid(db), "type" to 2, "sponsor" to p["intro_cid"], "position" to side,
        "sponsor_cid" to p["sponsor_cid"], "nid_code" to p["nid_code"], "wpc_code" to p["wpc_code"], "pro_id" to p["pro_id"],
        "pack_id" to p["pack_id"], "statement_id" to p["statement_id"], "did" to p["dist_cid"])
    return ok(user, "Done. The new CID is ${row["basic_cid"]}.")
}

/** The account user_id becomes a member, or, being one, gets a new center in the form's names. */
private fun upgradeNew(p: Params, db: Db, multi: Boolean, vararg more: Pair<String, Any?>): Reply {
    val user = db.find("users", "id" to p["user_id"])
    return place(p, db, user, multi) {
        if (str(user!!["basic_cid"]).isEmpty()) db.update(user, *more)
        else db.insert("users", mapOf("first_name" to p["first_name"], "last_name" to p["last_name"], "mobile_no" to p["mobile_no"],
            "owner_cid" to user["basic_cid"], "status" to 1) + more)
    }
}

/** The account user_id takes the member basic_cid whose mobile number it gives. */
private fun upgradeOld(p: Params, db: Db, multi: Boolean): Reply {
    val user = db.find("users", "id" to p["user_id"])
    val member = member(db, p["basic_cid"])
    val problem = codeProblem(db, p["wpc_code"], multi) ?: when {
        user == null -> "No such user."
        member == null -> "No member with this CID."
        !same(member["mobile_no"], p["mobile_no"]) -> "This mobile number is not the member's."
        else -> null
    }
    if (problem != null) return fail(406, problem)
    db.update(db.find("qr_codes", "qr_code" to p["wpc_code"])!!, "used" to 1)
    return ok(db.update(user!!, "basic_cid" to p["basic_cid"], "type" to 2, "nid_code" to p["nid_code"], "pro_id" to p["pro_id"],
        "wpc_code" to p["wpc_code"], "sponsor_cid" to p["sponsor_cid"]), "Profile upgraded.")
}

val memberEndpoints: Map<String, Endpoint> = mapOf(
    "entrystatus" to Endpoint { _, db -> ok(db.rows("entry_status").firstOrNull()) },
    "statementid" to Endpoint { _, db ->
        val last = db.rows("users").lastOrNull { str(it["statement_id"]).isNotEmpty() }
        ok(if (last == null) mapOf("id" to "") else mapOf("id" to last["id"], "statement" to str(last["statement_id"]).toInt() + 1))
    },
    "packlist" to Endpoint { _, db -> ok(db.rows("packs")) },
    "productbycategory" to Endpoint { p, db -> ok(db.where("products", "cat_id" to p["cat_id"])) },
    "qrcodecheck" to Endpoint { p, db ->
        val qr = db.find("qr_codes", "qr_code" to p["qr_code"])
        when {
            qr == null -> fail(404, "No such QR code.")
            same(qr["used"], 1) -> fail(406, "This QR code is already used.")
            else -> ok(qr, "The QR code is good for ${str(qr["total_center"])} center(s).")
        }
    },
    "checkbasicecid" to Endpoint { p, db ->
        member(db, p["basic_cid"])?.let {
            ok(mapOf("contact" to it["mobile_no"], "sponsor_id" to sponsorOf(it), "distributor_id" to str(it["did"]),
                "name" to "${it["first_name"]} ${it["last_name"]}"), "Member found.")
        } ?: fail(404, "No member with this CID.")
    },
    // The app reads a status of 200 as "taken"; any other with data "0"/"1" (the side asked) as free.
    "checkposition" to Endpoint { p, db ->
        val side = if (p["position"] == "1") "right" else "left"
        when {
            member(db, p["intro_cid"]) == null -> fail(404, "No member with this introducer CID.")
            below(db, p["intro_cid"], side) != null -> ok(null, "The $side position of ${p["intro_cid"]} is taken.")
            else -> mapOf("status" to 404, "message" to "The $side position of ${p["intro_cid"]} is free.", "data" to p["position"])
        }
    },
    "addmorecenter" to Endpoint { p, db ->
        val owner = member(db, p["cid"])?.takeIf { same(it["mobile_no"], p["mobile_no"]) }
        place(p, db, owner, false) {
            db.insert("users", mapOf("first_name" to owner!!["first_name"], "last_name" to owner["last_name"],
                "mobile_no" to owner["mobile_no"], "owner_cid" to owner["basic_cid"], "status" to 1))
        }
    },
    "upgradenewprofile" to Endpoint { p, db -> upgradeNew(p, db, false) },
    "upgradenewmultiprofile" to Endpoint { p, db -> upgradeNew(p, db, true) },
    "upgradenewecommrpprofile" to Endpoint { p, db ->
        upgradeNew(p, db, false, "order_id" to p["order_id"], "total_pv" to p["total_pv"])
    },
    "upgradeoldprofile" to Endpoint { p, db -> upgradeOld(p, db, false) },
    "upgradeoldmultiprofile" to Endpoint { p, db -> upgradeOld(p, db, true) },
    "update_user_nid_image" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"])
        if (user == null || p["userfile"].isEmpty()) fail(406, "No picture received.")
        else ok(db.update(user, "nid_image" to p["userfile"]), "NID picture updated.")
    },
    "treedata" to Endpoint { p, db -> member(db, p["basic_cid"])?.let { ok(tree(db, it)) } ?: fail(404, "No member with this CID.") },
    "searchtreedata" to Endpoint { p, db ->
        if (!inTeam(db, p["basic_cid"], p["search_cid"])) fail(406, "This CID is not in your team.")
        else ok(tree(db, member(db, p["search_cid"])!!))
    },
    "firsttreedata" to Endpoint { p, db -> member(db, p["basic_cid"])?.let { ok(team(db, it)) } ?: fail(404, "No member with this CID.") },
    "finaltreedata" to Endpoint { p, db ->
        if (!inTeam(db, p["my_cid"], p["basic_code"])) fail(406, "This CID is not in your team.")
        else ok(team(db, member(db, p["basic_code"])!!))
    },
    "memberprofiledata" to Endpoint { p, db ->
        member(db, p["basic_code"])?.let {
            ok(node(it) + mapOf("sponsor_id" to sponsorOf(it), "distributor_id" to str(it["did"]),
                "Position" to str(it["position"]), "Intro_id" to str(it["sponsor"])))
        } ?: fail(404, "No member with this CID.")
    },
    "entryguest" to Endpoint { p, db ->
        if (db.find("guests", "basic_cid" to p["basic_cid"], "mobile" to p["mobile"]) != null) fail(406, "This guest is entered already.")
        else ok(db.insert("guests", mapOf("basic_cid" to p["basic_cid"], "name" to p["name"], "age" to p["age"],
            "profession" to p["profession"], "relation" to p["relation"], "next_date" to p["next_date"], "mobile" to p["mobile"])),
            "Guest saved.")
    },
    // position: "1" left, "0" right. One entry position a member (by mobile number); a new one replaces it.
    "entryposition" to Endpoint { p, db ->
        val side = if (p["position"] == "1") "left" else "right"
        when {
            db.find("users", "mobile_no" to p["mobile_no"]) == null -> fail(404, "No such user.")
            member(db, p["sponsor_cid"]) == null -> fail(406, "No member with this sponsor CID.")
            !inTeam(db, p["sponsor_cid"], p["placement_cid"]) -> fail(406, "The placement CID is not in the sponsor's team.")
            below(db, p["placement_cid"], side) != null -> fail(406, "The $side position of ${p["placement_cid"]} is taken.")
            else -> {
                db.delete("entry_positions", "mobile_no" to p["mobile_no"])
                ok(db.insert("entry_positions", mapOf("mobile_no" to p["mobile_no"], "sponsor_cid" to p["sponsor_cid"],
                    "placement_cid" to p["placement_cid"], "position" to side)), "Entry position set.")
            }
        }
    },
)
