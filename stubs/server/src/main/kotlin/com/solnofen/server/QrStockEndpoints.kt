package com.solnofen.server

/** The user's QR codes of each kind, the QR packs, CIDs, royal CIDs and stock (tables qr_codes, packs, my_cids,
 *  royal_cids, stocks; rows belong to a basic_cid). */
val qrStockEndpoints: Map<String, Endpoint> = mapOf(
    "getqrcode" to qrCodes("welcome"),
    "getvipqrcode" to qrCodes("vip"),
    "getvvvipqrcode" to qrCodes("vvvip"),
    "getsmartqrcode" to qrCodes("smart"),
    "getroyalqrcode" to qrCodes("royal"),
    "getprimaryqrcode" to qrCodes("primary"),
    "getspecialqrcode" to qrCodes("special"),
    // The codes of one pack: qr_type is the pack's merchant_id.
    "getmyqrcode" to Endpoint { p, db -> ok(db.where("qr_codes", "basic_cid" to p["basic_cid"], "qr_type" to p["qr_type"])) },
    "packlist" to Endpoint { _, db -> ok(db.rows("packs")) },
    "getmyroyalcid" to Endpoint { p, db -> ok(db.where("royal_cids", "basic_cid" to p["basic_cid"])) },
    "stockwisedata" to stock("edp"),
    "stockwisemrpdata" to stock("mrp"),
    "stockroyal" to stock("royal"),
)

private fun qrCodes(kind: String) = Endpoint { p, db -> ok(db.where("qr_codes", "basic_cid" to p["basic_cid"], "qr_type" to kind)) }

private fun stock(kind: String) = Endpoint { p, db ->
    val rows = db.where("stocks", "basic_cid" to p["basic_cid"], "kind" to kind)
    if (rows.isEmpty()) fail(404, "No stock found.")
    else ok(rows.map { it + ("total_point" to (str(it["point"]).toDouble() * str(it["qty"]).toDouble())) })
}
