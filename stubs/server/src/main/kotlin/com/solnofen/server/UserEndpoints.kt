/*
 * Checks sign-in, PIN change and referral requests against the users table, comparing values with
 * same, and answers 406 for a wrong password or referral code and 404 for an unknown user id.
 */
package com.solnofen.server

/** Sign-in, PIN change, profile picture and referral codes, on the users and referrals tables. */
val userEndpoints: Map<String, Endpoint> = mapOf(
    "login" to Endpoint { p, db ->
        val user = db.rows("users").firstOrNull { p["phone"].isNotEmpty() && (same(it["mobile_no"], p["phone"]) || same(it["email"], p["phone"])) }
        when {
            user == null -> fail(406, "No account with this phone or email.")
            !same(user["password"], p["password"]) -> fail(406, "Wrong password.")
            else -> ok(user, "Logged in.")
        }
    },
    "changepassword" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"])
        when {
            user == null -> fail(404, "No such user.")
            !same(user["password"], p["old_password"]) -> fail(406, "Old PIN does not match.")
            else -> ok(db.update(user, "password" to p["new_password"])["id"], "PIN changed.")
        }
    },
    "update_user_image" to Endpoint { p, db ->
        val user = db.find("users", "id" to p["user_id"])
        if (user == null || p["userfile"].isEmpty()) fail(406, "No picture received.")
        else ok(db.update(user, "image" to p["userfile"]), "Picture updated.")
    },
    // The code of a member is his user id.
    "applyrefcode" to Endpoint { p, db ->
        val referrer = db.find("users", "id" to p["ref_code"])
        when {
            db.find("users", "id" to p["user_id"]) == null -> fail(404, "No such user.")
            referrer == null || same(p["ref_code"], p["user_id"]) -> fail(406, "Invalid Referral Code.")
            db.find("referrals", "user_id" to p["user_id"]) != null -> fail(406, "A referral code is already applied.")
            else -> ok(db.insert("referrals", mapOf("user_id" to p["user_id"], "ref_code" to p["ref_code"],
                "phone" to p["phone"], "name" to p["name"], "device_id" to p["device_id"])), "Referral code applied.")
        }
    },
)
