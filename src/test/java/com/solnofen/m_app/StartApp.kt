package com.solnofen.m_app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solnofen.m_app.activity.SplashActivity
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (run on demand only: `-Dtest=StartApp`). With the stand-in server started, launches
 * SplashActivity as the launcher does and opens the screen it leads to: IntroActivity on a first start, or with
 * -Dstart.as=<mobile>:<PIN> HomeActivity signed in as that user (-Dstart.as= : LoginActivity). Prints what that
 * screen shows and saves a picture of it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : StandInTest() {
    @Test
    fun start() {
        P.signOut(ctx)
        System.getProperty("start.as")?.let {
            P.setIsAppOpenForTheFirstTime(ctx, false)
            if (it.isNotEmpty()) it.split(":").let { (phone, pin) -> signIn(phone, pin) }
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(35000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); splash.isFinishing }
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        val decor = screen.window.decorView
        fun texts(v: View): List<String> = when {
            !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
            v is TextView -> listOf(v.text.toString().trim()).filter { it.isNotEmpty() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        val picture = File("target/start.png").absoluteFile
        Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        println("Landed on ${screen.javaClass.simpleName} (${screen.title}); it shows:\n  " +
            texts(decor).distinct().joinToString("\n  ") + "\nPicture: $picture")
    }
}
