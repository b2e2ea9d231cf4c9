/*
 * Calls Rester.execute against the test server that StandInTest runs and records which of its
 * three callbacks fire: the reply handler, the error handler and the connectivity verdict. Replies
 * arrive asynchronously, so each test waits until a handler has fired.
 */
package com.solnofen.m_app.restOthers.restclient

import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.restOthers.utils.C
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.InetSocketAddress

class ResterTest : StandInTest() {
    private var reply: JSONObject? = null
    private var error: Throwable? = null
    private val online = mutableListOf<Boolean>()

    /**
     * The last callback receives execute's connectivity verdict, so a one-value list in online
     * shows the verdict was given once.
     */
    private fun call(api: Rester.API, vararg args: Any?) = Rester.execute(ctx, api, args, { reply = it },
        { error = it }, true) { online.add(it) }

    @Test
    fun offlineNothingIsSentAndTheCallerHearsIt() {
        goOffline()
        call(Rester.API.CHANGEPASSWORD, 1, "1234", "9999")
        letRepliesLand()
        assertEquals(listOf(false), online)
        assertNull(reply ?: error)
        // The stored password is unchanged, so nothing reached the server.
        assertEquals("1234", user(1)["password"])
    }

    @Test
    fun aRefusalInTheBodyReachesTheHandler() {
        call(Rester.API.LOGIN, "01711000001", "wrong", "", "")
        waitUntil { reply != null || error != null }
        assertEquals(listOf(true), online)
        // The 406 arrives inside a JSON reply, so it goes to the reply handler, not the error
        // handler.
        assertEquals(406, reply!!.getInt(C.KEY_STATUS))
    }

    @Test
    fun anUnreadableReplyOrAnHttpErrorReachesTheErrorHandler() {
        // Port 0 lets the system pick a free port. This server answers every path with 200 and an
        // HTML body, which must end in the error handler.
        val html = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        html.createContext("/") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write("<html>".toByteArray()) } }
        html.start()
        C.MAIN_URL = "http://127.0.0.1:${html.address.port}/"
        call(Rester.API.HELPCENTER)
        waitUntil { error != null || reply != null }
        html.stop(0)
        assertNotNull(error)
        C.MAIN_URL = "${url}nowhere/"
        // Cleared so that the second wait stops on the 404, not on the first error.
        error = null
        call(Rester.API.HELPCENTER)
        waitUntil { error != null || reply != null }
        assertTrue(error!!.message!!.contains("404"))
        assertNull(reply)
    }

    @Test
    fun filePartsGoAsMultipartAndABareBodyTakesTheFieldName() {
        val file = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        call(Rester.API.UPDATE_USER_IMAGE,
            MultipartBody.Part.createFormData("userfile", file.name, file.readBytes().toRequestBody()),
            "1".toRequestBody("text/plain".toMediaTypeOrNull()))
        waitUntil { reply != null || error != null }
        assertEquals(200, reply!!.getInt(C.KEY_STATUS))
        val saved = File(server.uploads, user(1)["image"] as String)
        assertEquals(listOf<Byte>(1, 2, 3), saved.readBytes().toList())
    }
}
