package com.solnofen.m_app

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.server.StandInServer
import org.json.JSONObject
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Base of the tests that talk to the stand-in server: started once per JVM, its seed reloaded and the app pointed
 * at it before each test, with a seed user (id 1, mobile 01711000001, PIN 1234) signed in the way the app does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    companion object {
        val server = StandInServer()
        val url: String = server.start().also { System.setProperty("m_app.server", it) }

        /** Hosts other than this machine (the store page SplashActivity reads) go to a closed port: asked, never reached. */
        val hostsAsked = mutableListOf<String>()
        private val offline = object : ProxySelector() {
            val closed = InetSocketAddress("127.0.0.1", ServerSocket(0).use { it.localPort })
            override fun select(uri: URI) =
                listOf(if (uri.host == "127.0.0.1") Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, closed).also { hostsAsked += uri.host })
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        }.also { ProxySelector.setDefault(it) }
    }

    val ctx: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtStandIn() {
        server.reset()
        C.MAIN_URL = url
        C.MAIN_URL_FOR_IMG = url
        signIn("01711000001", "1234")
    }

    /** No reply reaches the next test: waits until no Rester call is in flight and the main looper ran its replies. */
    @After
    fun letRepliesLand() {
        val calls = Rester.client.dispatcher
        fun inFlight() = calls.runningCallsCount() + calls.queuedCallsCount()
        do {
            waitUntil { inFlight() == 0 }
            shadowOf(Looper.getMainLooper()).idle()
        } while (inFlight() > 0)
    }

    /** The device reports no network, as Rester's connection check reads it. */
    fun goOffline() = shadowOf(ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    /** LOGIN through Rester, its data kept by P.saveLoginResponse as LoginActivity does. */
    fun signIn(phone: String, password: String) {
        var reply: JSONObject? = null
        Rester.execute(ctx, Rester.API.LOGIN, arrayOf(phone, password, "deviceId", "deviceInfo")) { reply = it }
        waitUntil { reply != null }
        P.saveLoginResponse(ctx, U.getJSONObjectJ(reply, C.KEY_DATA))
    }

    /** Runs the main looper until [done] holds (an async reply handled), for at most [ms]. */
    fun waitUntil(ms: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** The message of the latest dialog (the content of Utils' SweetAlert dialogs), or "" without one. */
    fun dialogText(): String =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.content_text)?.text?.toString() ?: ""

    fun toastText(): String? = ShadowToast.getTextOfLatestToast()

    fun user(id: Int) = server.db.find("users", "id" to id)!!
}
