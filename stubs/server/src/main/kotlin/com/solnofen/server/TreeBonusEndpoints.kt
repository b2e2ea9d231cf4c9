package com.solnofen.server

/**
 * The member tree and the bonus reports. The tree is the cids table: each CID has an owner (user_id), a sponsor
 * (sponsor_id, who brought him) and a place (placement_id, the CID he stands under, on its left or right).
 * Reports of an unknown CID answer 404.
 */
val treeBonusEndpoints: Map<String, Endpoint> = mapOf(
    "genealogytree" to byCid { db, cid -> ok(downline(db, cid).map { member(db, it) }) },
    "treedata" to byCid { db, cid -> ok(tree(db, cid)) },
    "upperleftmostcid" to byCid { db, cid -> ok(leg(db, cid, "left").map { member(db, it) }) },
    "belowrightmostcid" to byCid { db, cid -> ok(leg(db, cid, "right").map { member(db, it) }) },
    "sponsortree" to byCid { db, cid ->
        var level = listOf(cid)
        ok(listOf("first", "second", "third", "fourth", "fifth").associate { name ->
            level = level.flatMap { db.where("cids", "sponsor_id" to it["auto_no"]) }
            "${name}_level" to level.map { member(db, it) + ("name" to "${it.owner(db)["first_name"]} ${it.owner(db)["last_name"]}") }
        })
    },
    "getmycid" to byCid { db, cid ->
        val owner = cid.owner(db)
        ok(db.where("cids", "user_id" to owner["id"]).map { mapOf("mobile_no" to owner["mobile_no"], "my_cid" to it["auto_no"], "user_id" to owner["id"]) })
    },
    "summarytotal" to Endpoint { p, db -> db.find("summary_totals", "auto_id" to p["basic_cid"])?.let { ok(it) } ?: fail(404, "No summary for this CID.") },
    "myguest" to byCid { db, cid -> ok(db.where("guests", "basic_cid" to cid["auto_no"])) },
    "teamperformpack" to byCid { db, cid ->
        val team = downline(db, cid).map { str(it["auto_no"]) }.toSet()
        ok(db.rows("team_packs").filter { str(it["auto_no"]) in team })
    },
    "sponsorbonus" to byCid { db, cid -> ok(db.where("sponsor_bonus", "basic_cid" to cid["auto_no"])) },
    "sponsorbonustotal" to byCid { db, cid -> total(db.where("sponsor_bonus", "basic_cid" to cid["auto_no"]), "amount") },
    "globalroyaltybonus" to byCid { db, cid -> ok(db.where("global_royalty_bonus", "basic_cid" to cid["auto_no"])) },
    "installcom" to byCid { db, cid -> ok(db.where("install_commission", "basic_cid" to cid["auto_no"])) },
    "installcomtotal" to byCid { db, cid -> total(db.where("install_commission", "basic_cid" to cid["auto_no"]), "commision") },
    "stocktransferdetailsdata" to byCid { db, cid -> ok(db.where("stock_transfers", "basic_cid" to cid["auto_no"])) },
    "custoldbalance" to byCid { db, cid -> db.find("old_balances", "basic_cid" to cid["auto_no"])?.let { ok(it) } ?: fail(404, "No old balance.") },
    "incentive" to byUser { db, user -> ok(db.where("incentives", "user_id" to user["id"])) },
    "teamcommission" to byUser { db, user -> ok(db.where("team_commission", "user_id" to user["id"])) },
)

private fun byCid(answer: (Db, Row) -> Reply) = Endpoint { p, db ->
    db.find("cids", "auto_no" to p["basic_cid"])?.let { answer(db, it) } ?: fail(404, "No such CID.")
}

private fun byUser(answer: (Db, Row) -> Reply) = Endpoint { p, db ->
    db.find("users", "id" to p["user_id"])?.let { answer(db, it) } ?: fail(404, "No such user.")
}

internal fun Row.owner(db: Db): Row = db.find("users", "id" to this["user_id"]) ?: mutableMapOf()

/** A CID as the tree screens read it: his own, sponsor and placement CIDs, side, DID and his owner's name and mobile. */
private fun member(db: Db, cid: Row): Map<String, Any?> = cid.owner(db).let { u ->
    mapOf("auto_no" to cid["auto_no"], "sponsor_id" to cid["sponsor_id"], "placement_id" to cid["placement_id"],
        "position" to cid["position"], "distributor_id" to cid["distributor_id"], "dist_first_name" to u["first_name"],
        "dist_last_name" to u["last_name"], "contact" to u["mobile_no"])
}

/** A CID with the members placed right below it (TreeData). */
internal fun tree(db: Db, cid: Row) =
    mapOf("auto_no" to cid["auto_no"], "left_and_right" to db.where("cids", "placement_id" to cid["auto_no"]).map { member(db, it) })

/** Everyone placed below [cid], level by level. */
private fun downline(db: Db, cid: Row): List<Row> {
    val all = mutableListOf<Row>()
    var level = listOf(cid)
    while (level.isNotEmpty()) {
        level = level.flatMap { db.where("cids", "placement_id" to it["auto_no"]) }
        all += level
    }
    return all
}

/** The outer leg on [side]: the member placed on that side of [cid], then on that side of him, and so on. */
private fun leg(db: Db, cid: Row, side: String): List<Row> =
    generateSequence(db.find("cids", "placement_id" to cid["auto_no"], "position" to side)) {
        db.find("cids", "placement_id" to it["auto_no"], "position" to side)
    }.toList()

/** The sum of [field] over [rows]; "" when there are none, as an SQL SUM over no rows gives. */
private fun total(rows: List<Row>, field: String): Reply =
    ok(mapOf("total_amount" to if (rows.isEmpty()) "" else rows.sumOf { str(it[field]).toDoubleOrNull() ?: 0.0 }))
