// The stand-in of the shop's REST server. The app's Rester POSTs each API to <base URL><api path> with form or
// multipart fields; this answers as the app reads: HTTP 200 with {status, message, data}, a status other than 200
// in the body. All data lives in tables in memory, loaded from seed.json (reset() reloads it); each endpoint reads
// or writes its tables filtered by the request's fields. Endpoints are grouped by domain, a file each: a new domain
// is a new file FooEndpoints.kt holding `val fooEndpoints: Map<String, Endpoint> = mapOf("path" to Endpoint {...})`,
// found by its name (no list to edit). Helpers for tables and replies are in Db.kt.
package com.solnofen.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.lang.reflect.Modifier
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.util.jar.JarFile

/** An endpoint: reads the request's fields [p] and the tables, answers with [ok], [page], [created] or [fail]. */
fun interface Endpoint {
    fun answer(p: Params, db: Db): Reply
}

class StandInServer {
    private val routes: Map<String, Endpoint> = discover()
    val db = Db()
    /** Where uploaded files are saved; the field of a file part holds the saved file's name. */
    val uploads: File = Files.createTempDirectory("stand-in-uploads").toFile()
    private var http: HttpServer? = null

    /** Starts on 127.0.0.1 ([port] 0: a free one) and returns the base URL, ending in '/'. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() {
        http?.stop(0)
    }

    /** Puts every table back as seed.json has it. */
    fun reset() = synchronized(db) { db.load() }

    /** The maps of every *EndpointsKt class of this package (the top-level vals of the *Endpoints.kt files). */
    @Suppress("UNCHECKED_CAST")
    private fun discover(): Map<String, Endpoint> {
        val dir = "com/solnofen/server/"
        val files = javaClass.classLoader.getResources(dir).toList().flatMap { url ->
            if (url.protocol == "jar") JarFile(url.path.substringAfter("file:").substringBefore("!")).use { jar ->
                jar.entries().toList().map { it.name.removePrefix(dir) }
            } else File(url.toURI()).list().orEmpty().toList()
        }
        val maps = files.distinct().filter { it.endsWith("EndpointsKt.class") && '/' !in it }.flatMap { file ->
            Class.forName("com.solnofen.server." + file.removeSuffix(".class")).methods
                .filter { Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == Map::class.java }
                .map { it.invoke(null) as Map<String, Endpoint> }
        }
        val routes = maps.fold(mapOf<String, Endpoint>()) { all, m -> all + m }
        check(routes.size == maps.sumOf { it.size }) { "A path is defined in two endpoint files" }
        return routes
    }

    private fun handle(ex: HttpExchange) {
        val (code, reply) = try {
            val endpoint = routes[ex.requestURI.path.trim('/')]
            if (endpoint == null) 404 to fail(404, "No such endpoint")
            else 200 to synchronized(db) { endpoint.answer(Params(fields(ex)), db) }
        } catch (e: Exception) {
            500 to fail(500, e.toString())
        }
        val bytes = gson.toJson(reply).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun fields(ex: HttpExchange): Map<String, String> {
        val fields = LinkedHashMap<String, String>()
        ex.requestURI.rawQuery?.let { urlEncoded(it, fields) }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("multipart/") -> multipart(body, type.substringAfter("boundary=").trim('"'), fields)
            body.isNotEmpty() -> urlEncoded(String(body, Charsets.UTF_8), fields)
        }
        return fields
    }

    private fun urlEncoded(text: String, into: MutableMap<String, String>) {
        for (pair in text.split('&').filter { it.isNotEmpty() }) {
            into[URLDecoder.decode(pair.substringBefore('='), "UTF-8")] =
                URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun multipart(body: ByteArray, boundary: String, into: MutableMap<String, String>) {
        val text = String(body, Charsets.ISO_8859_1) // one char a byte, so file bytes survive
        for (part in text.split("--$boundary")) {
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) continue
            val headers = part.substring(0, split)
            val content = part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (fileName == null) {
                into[name] = String(content, Charsets.UTF_8)
            } else {
                val saved = File(uploads, "${System.nanoTime()}_${File(fileName).name}")
                saved.writeBytes(content)
                into[name] = saved.name
            }
        }
    }
}

/** Runs the stand-in alone: `java -cp ... com.solnofen.server.StandInServerKt [port]`. */
fun main(args: Array<String>) {
    println(StandInServer().start(args.firstOrNull()?.toInt() ?: 0))
}
