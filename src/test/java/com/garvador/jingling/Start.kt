/*
 * Runs the launcher flow once: SplashActivity until it starts another activity, then MainActivity
 * made visible. After a fixed wait it prints every visible, non-blank text on the screen. It then
 * draws the whole window into target/start.png.
 */
package com.garvador.jingling

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): the launcher activity with the replacement server, its screen's
 * texts printed and drawn to target/start.png. Not a test; `mvn test -Dtest=Start` runs it.
 */
@RunWith(ServerTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class Start {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits up to 5 s for the splash to start its next activity; the result is not checked.
        TestServer.idleUntil(5000) { shadowOf(splash).nextStartedActivity != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The condition is always false, so this idles the full 5 s and lets server answers land
        // before the screen is read.
        TestServer.idleUntil(5000) { false }
        val root = main.window.decorView
        texts(root).forEach { println(it) }
        // coerceAtLeast(1) is needed because createBitmap throws on a zero width or height, which
        // a root that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/start.png")
    }

    /**
     * Walks the views depth-first in child order. An invisible or gone view hides its whole
     * subtree, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
