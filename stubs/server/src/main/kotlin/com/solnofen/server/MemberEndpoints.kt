package com.solnofen.server

// Members are the CIDs of the cids table (see TreeBonusEndpoints): each stands under placement_id on the side
// "position" (left/right), was brought by sponsor_id and belongs to the user user_id, who may own several.
// A package QR code (qr_codes, by prdct_code) makes total_center centers and can be used once (used_st).

private fun member(db: Db, cid: String): Row? = if (cid.isEmpty()) null else db.find("cids", "auto_no" to cid)

private fun below(db: Db, cid: String, side: String): Row? =
    db.rows("cids").firstOrNull { same(it["placement_id"], cid) && str(it["position"]).equals(side, true) }

private fun nextCid(db: Db) = (db.rows("cids").maxOf { str(it["auto_no"]).toLongOrNull() ?: 0 } + 1).toString()

/** Whether [cid] is [top] or below it in the tree. */
private fun inTeam(db: Db, top: String, cid: String): Boolean =
    generateSequence(member(db, cid)) { member(db, str(it["placement_id"])) }.take(1000).any { same(it["auto_no"], top) }

private fun node(db: Db, c: Row) = c.owner(db).let { u -> mapOf("Auto_no" to str(c["auto_no"]), "position" to str(c["position"]),
    "dist_first_name" to u["first_name"], "dist_last_name" to u["last_name"], "contact" to u["mobile_no"]) }

/** A member with the CIDs of its left (Two_CID) and right (Three_CID) members, "null" where none. */
private fun team(db: Db, c: Row) = node(db, c) + mapOf(
    "Two_CID" to (below(db, str(c["auto_no"]), "left")?.let { str(it["auto_no"]) } ?: "null"),
    "Three_CID" to (below(db, str(c["auto_no"]), "right")?.let { str(it["auto_no"]) } ?: "null"))

/** Why the package code can't make [multi] (more than one) or single centers, or null if it can. */
private fun codeProblem(db: Db, code: String, multi: Boolean): String? {
    val qr = db.find("qr_codes", "prdct_code" to code)
    return when {
        qr == null -> "No such QR code."
        same(qr["used_st"], 1) -> "This QR code is already used."
        (str(qr["total_center"]).toInt() > 1) != multi ->
            if (multi) "This QR code is for a single center." else "This QR code is for more than one center."
        else -> null
    }
}

private fun useCode(db: Db, code: String, cid: Any?) = db.update(db.find("qr_codes", "prdct_code" to code)!!, "used_st" to 1, "generate_cid" to cid)

/** A new CID of [user] (his first, or a new center), placed below intro_cid on the side exist_or_not, made from the
 *  code wpc_code; the reply holds the account. */
private fun place(p: Params, db: Db, user: Row?, multi: Boolean, vararg more: Pair<String, Any?>): Reply {
    val side = p["exist_or_not"].lowercase()
    val problem = codeProblem(db, p["wpc_code"], multi) ?: when {
        user == null -> "No such user."
        member(db, p["intro_cid"]) == null -> "No member with this introducer CID."
        side !in listOf("left", "right") || below(db, p["intro_cid"], side) != null -> "This position is not available."
        else -> null
    }
    if (problem != null) return fail(406, problem)
    val cid = db.insert("cids", mapOf("auto_no" to nextCid(db), "user_id" to user!!["id"], "distributor_id" to p["dist_cid"],
        "sponsor_id" to p["sponsor_cid"], "placement_id" to p["intro_cid"], "position" to side, "wpc_code" to p["wpc_code"],
        "pro_id" to p["pro_id"], "pack_id" to p["pack_id"], "statement_id" to p["statement_id"], *more))
    useCode(db, p["wpc_code"], cid["auto_no"])
    db.update(user, "nid_code" to p["nid_code"])
    if (str(user["basic_cid"]).isEmpty()) db.update(user, "basic_cid" to cid["auto_no"], "type" to 2)
    return ok(user, "Done. The new CID is ${cid["auto_no"]}.")
}

/** The account user_id becomes a member, or, being one, gets a new center. */
private fun upgradeNew(p: Params, db: Db, multi: Boolean, vararg more: Pair<String, Any?>): Reply =
    place(p, db, db.find("users", "id" to p["user_id"]), multi, *more)

/** The account user_id takes the member basic_cid whose mobile number it gives. */
private fun upgradeOld(p: Params, db: Db, multi: Boolean): Reply {
    val user = db.find("users", "id" to p["user_id"])
    val member = member(db, p["basic_cid"])
    val problem = codeProblem(db, p["wpc_code"], multi) ?: when {
        user == null -> "No such user."
        member == null -> "No member with this CID."
        !same(member.owner(db)["mobile_no"], p["mobile_no"]) -> "This mobile number is not the member's."
        else -> null
    }
    if (problem != null) return fail(406, problem)
    useCode(db, p["wpc_code"], p["basic_cid"])
    db.update(member!!, "user_id" to user!!["id"], "pro_id" to p["pro_id"], "wpc_code" to p["wpc_code"])
    return ok(db.update(user, "basic_cid" to p["basic_cid"], "type" to 2, "nid_code" to p["nid_code"]), "Profile upgraded.")
}

val memberEndpoints: Map<String, Endpoint> = mapOf(
    "entrystatus" to Endpoint { _, db -> ok(db.rows("entry_status").firstOrNull()) },
    "statementid" to Endpoint { _, db ->
        val last = db.rows("cids").lastOrNull { str(it["statement_id"]).isNotEmpty() }
        ok(if (last == null) mapOf("id" to "") else mapOf("id" to last["id"], "statement" to str(last["statement_id"]).toInt() + 1))
    },
    "productbycategory" to Endpoint { p, db -> ok(db.where("products", "cat_id" to p["cat_id"])) },
    "qrcodecheck" to Endpoint { p, db ->
        val qr = db.find("qr_codes", "prdct_code" to p["qr_code"])
        when {
            qr == null -> fail(404, "No such QR code.")
            same(qr["used_st"], 1) -> fail(406, "This QR code is already used.")
            else -> ok(qr, "The QR code is good for ${str(qr["total_center"])} center(s).")
        }
    },
    "checkbasicecid" to Endpoint { p, db ->
        member(db, p["basic_cid"])?.let { c -> c.owner(db).let {
            ok(mapOf("contact" to it["mobile_no"], "sponsor_id" to c["sponsor_id"], "distributor_id" to c["distributor_id"],
                "name" to "${it["first_name"]} ${it["last_name"]}"), "Member found.")
        } } ?: fail(404, "No member with this CID.")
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
        val owner = member(db, p["cid"])?.owner(db)?.takeIf { same(it["mobile_no"], p["mobile_no"]) }
        place(p, db, owner, false)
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
            ok(node(db, it) + mapOf("sponsor_id" to it["sponsor_id"], "distributor_id" to it["distributor_id"],
                "Position" to str(it["position"]), "Intro_id" to str(it["placement_id"])))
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
