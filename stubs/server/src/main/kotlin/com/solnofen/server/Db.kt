package com.solnofen.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

typealias Row = MutableMap<String, Any?>
typealias Reply = Map<String, Any?>

internal val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

/** The fields of a request; a missing field reads as "". */
class Params(private val fields: Map<String, String>) {
    operator fun get(name: String): String = fields[name] ?: ""
    fun int(name: String): Int = get(name).trim().toDoubleOrNull()?.toInt() ?: 0
}

/** The tables, each a list of rows (field -> value), as seed.json has them until changed. */
class Db {
    private val tables = HashMap<String, MutableList<Row>>()

    init {
        load()
    }

    fun load() {
        val text = Db::class.java.getResourceAsStream("/seed.json")!!.reader().readText()
        val seed: Map<String, List<Map<String, Any?>>> =
            gson.fromJson(text, object : TypeToken<Map<String, List<Map<String, Any?>>>>() {}.type)
        tables.clear()
        seed.forEach { (name, rows) -> tables[name] = rows.mapTo(mutableListOf()) { LinkedHashMap(it) } }
    }

    fun rows(table: String): MutableList<Row> = tables.getOrPut(table) { mutableListOf() }

    /** The rows of [table] whose fields equal the given values (compared as text: 12, 12.0 and "12" agree). */
    fun where(table: String, vararg match: Pair<String, Any?>): List<Row> =
        rows(table).filter { row -> match.all { (field, value) -> same(row[field], value) } }

    fun find(table: String, vararg match: Pair<String, Any?>): Row? = where(table, *match).firstOrNull()

    /** Adds a row; without an id it gets the next one. */
    fun insert(table: String, row: Map<String, Any?>): Row {
        val r: Row = LinkedHashMap(row)
        if (r["id"] == null) r["id"] = (rows(table).maxOfOrNull { str(it["id"]).toLongOrNull() ?: 0 } ?: 0) + 1
        rows(table).add(r)
        return r
    }

    fun update(row: Row, vararg changes: Pair<String, Any?>): Row = row.apply { putAll(changes) }

    fun delete(table: String, vararg match: Pair<String, Any?>): Int {
        val gone = where(table, *match)
        rows(table).removeAll(gone)
        return gone.size
    }
}

fun str(v: Any?): String = when (v) {
    null -> ""
    is Double -> if (v % 1 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun same(a: Any?, b: Any?): Boolean = str(a) == str(b)

fun ok(data: Any? = null, message: String = "Success"): Reply = linkedMapOf("status" to 200, "message" to message, "data" to data)

fun fail(status: Int, message: String): Reply = linkedMapOf("status" to status, "message" to message)

/** The rows, or a 404 when there are none: what the app reads as "nothing found". */
fun found(rows: List<Any?>) = if (rows.isEmpty()) fail(404, "Not found.") else ok(rows)

/** A new order, purchase or requisition: the app reads its id from the message. */
fun created(row: Row): Reply = ok(row, str(row["id"]))

/** Page [pageNo] (from 1) of [rows] as the paging screens read it: data.data[], current_page, per_page. */
fun page(rows: List<Any?>, pageNo: Int, perPage: Int = 10): Reply {
    val from = ((maxOf(pageNo, 1) - 1) * perPage).coerceAtMost(rows.size)
    return ok(linkedMapOf("data" to rows.subList(from, minOf(from + perPage, rows.size)), "current_page" to maxOf(pageNo, 1),
        "per_page" to perPage, "last_page" to maxOf(1, (rows.size + perPage - 1) / perPage), "total" to rows.size))
}
