/*
 * Drives the launcher path. splash builds SplashActivity and advances the main looper a second at
 * a time until it finishes, then returns what next() gives for the screen it started. The one test
 * runs splash three times and expects the intro, then home, then login.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.next
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screen SplashActivity (the launcher) leads to once its store check has failed, as it does offline. */
fun StandInTest.splash(): String? {
    val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); a.isFinishing }
    return a.next()
}

fun Activity.clickText(text: String) =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first().performClick()

class StartScreensTest : StandInTest() {
    @Test
    fun theFirstStartShowsTheIntroOnceThenHomeWhenSignedInElseLogin() {
        assertEquals(IntroActivity::class.java.name, splash())
        // The splash contacts play.google.com, as the hostsAsked record shows.
        assertTrue("play.google.com" in hostsAsked)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.clickText("SKIP")
        assertEquals(LoginActivity::class.java.name, intro.next())
        // Once the intro has been skipped, a second splash goes to HomeActivity for the default
        // user. After P.signOut it goes to LoginActivity.
        assertEquals(HomeActivity::class.java.name, splash())
        P.signOut(ctx)
        assertEquals(LoginActivity::class.java.name, splash())
    }
}
