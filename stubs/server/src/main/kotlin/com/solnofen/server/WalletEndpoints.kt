/*
 * Keeps each balance in the current_c_wallet field of a wallets row, read and written as a Double
 * through num and addTo, so a missing or non-numeric value counts as 0. A withdrawal takes two
 * calls: askWithdraw replaces any waiting withdraw_codes row for the same CID and type with one
 * holding a random four-digit code, then confirmWithdraw needs that code, checks the balance
 * again, debits the wallet and records a Pending withdraws row. Only a Pending row can be settled,
 * and declining it credits the amount back; transfer moves money between two wallets in one call.
 */
package com.solnofen.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Wallets (cash, shop and dealer-point balances of a member, by basic_cid), withdrawals and balance transfers.
 * A withdrawal waits in withdraw_codes with a generated code (sent by SMS on the real server) until the member
 * confirms it with that code; then it is a withdraws row and the amount leaves the cash wallet.
 */
val walletEndpoints: Map<String, Endpoint> = mapOf(
    "checkbalance" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"])
        if (user == null) fail(404, "No such user.") else ok(user + (db.find("wallets", "basic_cid" to user["basic_cid"]) ?: mapOf()))
    },
    "custshopwallet" to Endpoint { p, db -> db.find("wallets", "basic_cid" to p["basic_cid"])?.let { ok(it) } ?: fail(404, "No wallet.") },
    "dealercurrentpoint" to Endpoint { p, db -> db.find("wallets", "basic_cid" to p["basic_cid"])?.let { ok(it) } ?: fail(404, "No wallet.") },
    "receivedealerlist" to Endpoint { p, db -> ok(db.where("dealer_points", "deposit_to" to p["basic_cid"])) },
    "withdraw" to Endpoint { p, db ->
        askWithdraw(p, db, db.find("users", "basic_cid" to p["basic_cid"]), "self", p["account_name"], p["account_no"])
    },
    "withdrawfromdealer" to Endpoint { p, db ->
        val user = db.find("users", "basic_cid" to p["basic_cid"])
        when {
            user != null && !same(user["password"], p["password"]) -> fail(406, "Wrong password.")
            db.find("users", "basic_cid" to p["dealer_cid"]) == null -> fail(404, "No such dealer.")
            else -> askWithdraw(p, db, user, "dealer", p["name"], p["mobile"])
        }
    },
    "verify_code_withdraw" to Endpoint { p, db -> confirmWithdraw(p, db, "self") },
    "verify_code_withdraw_from_dealer" to Endpoint { p, db -> confirmWithdraw(p, db, "dealer") },
    "withdrawlist" to Endpoint { p, db -> ok(db.where("withdraws", "user_id" to p["user_id"])) },
    "withdrawdealerlist" to Endpoint { p, db ->
        ok(db.where("withdraws", "withdraw_sender_id" to p["basic_cid"], "withdraw_type" to "dealer"))
    },
    "withdrawdealerapprovelist" to Endpoint { p, db ->
        val cid = db.find("users", "id" to p["user_id"])?.get("basic_cid")
        if (cid == null) fail(404, "No such user.") else ok(db.where("withdraws", "dealer_cid" to cid))
    },
    "withdrawdealerapprove" to Endpoint { p, db -> settle(p, db, "Paid", "Withdraw approved.") },
    // A declined withdrawal gives the amount back to the member's cash wallet.
    "withdrawdealerdecline" to Endpoint { p, db ->
        val w = db.find("withdraws", "withdraw_id" to p["withdraw_id"])
        val reply = settle(p, db, "Declined", "Withdraw declined.")
        if (reply["status"] == 200) db.find("wallets", "basic_cid" to w!!["withdraw_sender_id"])?.let { addTo(it, num(w["wamnt"])) }
        reply
    },
    "transfer" to Endpoint { p, db ->
        val from = db.find("wallets", "basic_cid" to p["from_acc"])
        val to = db.find("wallets", "basic_cid" to p["receiver_acc"])
        val amount = num(p["amount"])
        when {
            from == null || to == null -> fail(404, "No such account.")
            amount > num(from["current_c_wallet"]) -> fail(408, "Insufficient balance.")
            else -> {
                addTo(from, -amount)
                addTo(to, amount)
                db.insert("transfers", mapOf("sender_id" to p["from_acc"], "receiver_id" to p["receiver_acc"],
                    "amount" to p["amount"], "name" to p["name"], "created_at" to now()))
                ok(from, "Transferred.")
            }
        }
    },
    "transactionlist" to Endpoint { p, db ->
        val cid = str(db.find("users", "id" to p["user_id"])?.get("basic_cid"))
        ok(db.rows("transfers").filter { cid.isNotEmpty() && (same(it["sender_id"], cid) || same(it["receiver_id"], cid)) })
    },
)

private fun num(v: Any?): Double = str(v).toDoubleOrNull() ?: 0.0

private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

private fun addTo(wallet: Row, amount: Double) {
    wallet["current_c_wallet"] = num(wallet["current_c_wallet"]) + amount
}

/** Payment type codes of the two withdraw forms (debit/credit is 4 in one, 3 in the other). */
private val media = mapOf("1" to "Cash", "2" to "bKash", "3" to "Card", "4" to "Card")

private fun askWithdraw(p: Params, db: Db, user: Row?, type: String, name: String, account: String): Reply {
    val amount = num(p["amount"])
    val wallet = user?.let { db.find("wallets", "basic_cid" to it["basic_cid"]) }
    return when {
        wallet == null -> fail(404, "No such member.")
        amount > num(wallet["current_c_wallet"]) -> fail(408, "Insufficient balance.")
        else -> {
            db.delete("withdraw_codes", "basic_cid" to p["basic_cid"], "withdraw_type" to type)
            db.insert("withdraw_codes", mapOf("basic_cid" to p["basic_cid"], "code" to (1000..9999).random().toString(),
                "withdraw_type" to type, "user_id" to user["id"], "name" to name, "account" to account,
                "amount" to p["amount"], "medium" to (media[p["payment_type"]] ?: p["payment_type"]),
                "dealer_cid" to p["dealer_cid"]))
            ok(null, "A verification code was sent to your mobile.")
        }
    }
}

private fun confirmWithdraw(p: Params, db: Db, type: String): Reply {
    val ask = db.find("withdraw_codes", "basic_cid" to p["basic_cid"], "withdraw_type" to type)
    val wallet = db.find("wallets", "basic_cid" to p["basic_cid"])
    return when {
        ask == null || wallet == null -> fail(404, "No withdraw waits for a code.")
        !same(ask["code"], p["code"].trim()) -> fail(406, "Invalid code.")
        num(ask["amount"]) > num(wallet["current_c_wallet"]) -> fail(406, "Insufficient balance.")
        else -> {
            db.delete("withdraw_codes", "basic_cid" to p["basic_cid"], "withdraw_type" to type)
            addTo(wallet, -num(ask["amount"]))
            val w = db.insert("withdraws", mapOf("user_id" to ask["user_id"], "withdraw_sender_id" to p["basic_cid"],
                "withdraw_sender_name" to ask["name"], "wamnt" to ask["amount"], "withdraw_st" to "Pending",
                "withdraw_send_dtime" to now(), "withdraw_medium" to ask["medium"], "acc_no" to ask["account"],
                "acc_name" to ask["name"], "withdraw_type" to type, "dealer_cid" to ask["dealer_cid"]))
            w["withdraw_id"] = w["id"]
            ok(w, "Withdraw request sent.")
        }
    }
}

/** A dealer settles a pending withdrawal asked of him. */
private fun settle(p: Params, db: Db, status: String, message: String): Reply {
    val w = db.find("withdraws", "withdraw_id" to p["withdraw_id"])
    return when {
        w == null -> fail(404, "No such withdraw.")
        !same(w["withdraw_st"], "Pending") -> fail(406, "This withdraw is already ${w["withdraw_st"]}.")
        else -> ok(listOf(db.update(w, "withdraw_st" to status)), message)
    }
}
