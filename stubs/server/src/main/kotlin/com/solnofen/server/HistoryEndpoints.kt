package com.solnofen.server

/** The member's histories and summaries: cashbacks, royal-grab claims, elite club, rewards, sales summaries, team
 *  orbits, the sponsor generation bonus and sale points, a sponsor's details. */
val historyEndpoints: Map<String, Endpoint> = mapOf(
    "cashbackearninghistory" to Endpoint { p, db -> ok(db.where("cashbacks", "basic_cid" to p["basic_cid"], "kind" to "earning")) },
    "cashbackhistory" to Endpoint { p, db -> ok(db.where("cashbacks", "basic_cid" to p["basic_cid"], "kind" to "cashback")) },
    // The tasks a royal CID has not claimed yet.
    "myclaimtask" to Endpoint { p, db ->
        ok(db.rows("claim_tasks").filter { db.find("claims", "vid_id" to it["vid_id"], "royal_cid" to p["royal_cid"]) == null })
    },
    // A claim earns the task's amount, and the claimer's sponsor a tenth of it.
    "claimtasksend" to Endpoint { p, db ->
        val task = db.find("claim_tasks", "vid_id" to p["vid_id"])
        when {
            task == null -> fail(404, "No such task.")
            db.find("claims", "vid_id" to p["vid_id"], "royal_cid" to p["royal_cid"]) != null ->
                fail(406, "This task is already claimed.")
            else -> {
                val amount = str(task["amount"]).toDouble()
                ok(listOf(db.insert("claims", mapOf("vid_id" to p["vid_id"], "royal_cid" to p["royal_cid"],
                    "basic_cid" to p["basic_cid"], "amount" to amount, "sponsor_amount" to amount / 10, "claim_date" to today(),
                    "sponsor_cid" to db.find("cids", "auto_no" to p["basic_cid"])?.get("sponsor_id")))), "Task claimed.")
            }
        }
    },
    "claimtasklistget" to Endpoint { p, db -> ok(db.where("claims", "basic_cid" to p["basic_cid"])) },
    "claimtasklistgettotal" to Endpoint { p, db -> ok(total(db.where("claims", "basic_cid" to p["basic_cid"]), "amount")) },
    "claimtasklistgetsponsor" to Endpoint { p, db -> ok(sponsorClaims(db, p)) },
    "claimtasklistgetsponsortotal" to Endpoint { p, db -> ok(total(sponsorClaims(db, p), "amount")) },
    "elitclubqualifier" to Endpoint { p, db -> page(db.where("elite_qualifiers", "club_id" to p["id"]), p.int("page"), 5) },
    "myeliteearnhistory" to Endpoint { p, db -> ok(db.where("elite_earnings", "basic_cid" to p["basic_cid"])) },
    "myrewardhistory" to Endpoint { p, db -> ok(db.where("rewards", "basic_cid" to p["basic_cid"])) },
    "mysummary" to Endpoint { p, db ->
        db.find("summaries", "Auto_no" to p["basic_cid"])?.let { ok(it) } ?: fail(404, "No summary for this CID.")
    },
    "mysummarydetails" to Endpoint { p, db -> ok(db.where("summary_details", "CID" to p["cid"])) },
    "summaryteamorbitdetails" to Endpoint { p, db ->
        ok(db.where("team_orbits", "owner_cid" to p["cid"], "orbit" to p["orbit"])
            .filter { p["team_type"] == "FULL" || same(it["team"], p["team_type"]) })
    },
    "productsellgeneration" to Endpoint { p, db -> ok(db.where("sell_generation", "user_id" to p["user_id"])) },
    "productsellgenerationfilter" to Endpoint { p, db ->
        ok(db.where("sell_generation", "user_id" to p["user_id"], "dist_cid" to p["dist_cid"]))
    },
    "productsellpoint" to Endpoint { p, db ->
        db.find("sell_points", "user_id" to p["user_id"])?.let { ok(it) } ?: fail(404, "No sale points yet.")
    },
    "sponsordetails" to Endpoint { p, db ->
        db.find("cids", "auto_no" to p["basic_cid"])?.let { cid ->
            val it = db.find("users", "id" to cid["user_id"]) ?: mutableMapOf()
            ok(mapOf("Auto_no" to cid["auto_no"], "dist_first_name" to it["first_name"], "dist_last_name" to it["last_name"],
                "Position" to cid["position"], "contact" to it["mobile_no"]))
        } ?: fail(404, "No such sponsor.")
    },
)

/** The claims of the members [p]'s basic_cid sponsors, each with the sponsor's bonus as its amount. */
private fun sponsorClaims(db: Db, p: Params) =
    db.where("claims", "sponsor_cid" to p["basic_cid"]).map { LinkedHashMap(it).apply { put("amount", it["sponsor_amount"]) } }

private fun total(rows: List<Map<String, Any?>>, field: String) =
    mapOf("total_amount" to rows.sumOf { str(it[field]).toDoubleOrNull() ?: 0.0 })

private fun today() = java.time.LocalDate.now().toString()
