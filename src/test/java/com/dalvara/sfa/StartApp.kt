/*
 * Gives the app what the splash screen needs from the host: a stub server, a package signature and
 * an ANDROID_ID. It then drives the main looper until the splash starts its next activity, builds
 * that activity from the same intent, and lets it settle for a second before printing and drawing
 * it.
 */
package com.dalvara.sfa

import android.app.Activity
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvara.sfa.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the stand-in backend on this machine, points the
 * app's base URL at it, launches SplashActivity under Robolectric and shows where it lands: the screen's class and
 * visible texts, and a PNG of it (target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Walks the view tree depth first. An invisible view hides its whole subtree, and blank texts
     * are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        // The port comes from the system property port and defaults to 8080.
        val server = StubServer.start(Integer.getInteger("port", 8080))
        // Set before any activity is built, so the app reads this URL when it first creates its
        // clients.
        System.setProperty("sfa.api.base_url", server.baseUrl())
        println("Stand-in backend: " + server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a0b0c0d")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next = shadowOf(app).nextStartedActivity
        // Polls in 100 ms steps of looper time until the splash has started another activity, with
        // no upper limit on the wait.
        while (next == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity
        }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = screen.window.decorView
        println("Landed on: " + screen.javaClass.name)
        texts(root).forEach { println("  " + it) }
        // The bitmap takes the decor view's laid-out size. Native graphics mode makes draw produce
        // real pixels for the PNG.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/start.png")
        server.stop()
    }
}
