package com.solnofen.server

/** The shop's own details. */
val infoEndpoints: Map<String, Endpoint> = mapOf(
    "helpcenter" to Endpoint { _, db ->
        db.rows("help_center").firstOrNull()?.let { ok(it) } ?: fail(404, "No contact details.")
    },
)
