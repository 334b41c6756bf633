/*
 * Tests RecordAfterActivity's photo search with generated pictures. picture draws either question
 * text or two plain shapes on a white bitmap and saves it as a JPEG in the app cache. search
 * stores three free searches, opens the activity with that file in the "path" extra and clicks
 * confirm. When a question is found, the test expects a BottomSheetDialog whose first result row
 * holds the drawn question, with the free count cut to 2. When nothing is found, it expects a
 * toast, no sheet and the count still at 3.
 */
package com.garvador.jingling.photo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvador.jingling.R
import com.garvador.jingling.TestServer
import com.garvador.jingling.ui.camera.RecordAfterActivity
import com.garvador.jingling.utils.SharePreferenceUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** RecordAfterActivity: crop, getQuestionByBase64 (the server's tesseract) and the results sheet. */
@RunWith(ServerTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35])
class PhotoSearchTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The first font file on this machine that has Chinese glyphs. */
    private fun cjkTypeface(): Typeface = listOf("/usr/share/fonts", "/usr/local/share/fonts", "/System/Library/Fonts", "/Library/Fonts")
        .flatMap { dir -> File(dir).walk().filter { it.extension.lowercase() in setOf("ttf", "ttc", "otf") }.toList() }
        .map { Typeface.createFromFile(it) }
        .first { Paint().apply { typeface = it }.hasGlyph("驾") }

    /** A white JPEG with text drawn on it in black (no text: two plain shapes). */
    private fun picture(text: String?): String {
        // The 1100 by 420 bitmap fits the text: the 50-pixel left margin plus the 1000-pixel wrap
        // width ends at x 1050.
        val bitmap = Bitmap.createBitmap(1100, 420, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        if (text == null) {
            val paint = Paint().apply { color = Color.DKGRAY }
            canvas.drawCircle(300f, 210f, 120f, paint)
            canvas.drawRect(600f, 100f, 900f, 320f, paint)
        } else {
            // cjkTypeface walks the font folders on every call, and its first throws
            // NoSuchElementException when no font there has the glyph, so text pictures need such
            // a font on the machine.
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 44f; typeface = cjkTypeface() }
            // StaticLayout draws from the canvas origin, so this shift gives the text a 50-pixel
            // left and a 60-pixel top margin.
            canvas.translate(50f, 60f)
            // Text wraps at 1000 pixels, and setLineSpacing(20f, 1f) adds 20 pixels between lines
            // on top of the normal line height.
            StaticLayout.Builder.obtain(text, 0, text.length, paint, 1000).setLineSpacing(20f, 1f).build().draw(canvas)
        }
        val file = File(app.cacheDir, "page_${System.nanoTime()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.path
    }

    private fun search(path: String): RecordAfterActivity {
        // Three stored searches let the tests see a success take the count to 2 and a miss leave
        // it at 3.
        SharePreferenceUtils.saveFreeCount(app, 3)
        val intent = Intent(app, RecordAfterActivity::class.java).putExtra("path", path)
        val activity = Robolectric.buildActivity(RecordAfterActivity::class.java, intent).setup().get()
        activity.binding.tvConfirm.performClick()
        return activity
    }

    /**
     * Collects the text of every TextView under view, depth first, so a row's labels come out in
     * layout order; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun questionPictureIsFoundAndShownInTheSheet() {
        // Index 3 is the fourth entry of the questions array, and the path is read relative to the
        // test's working directory.
        val bank = JSONObject(File("stubs/server/bank.json").readText()).getJSONArray("questions")
        val question = bank.getJSONObject(3).getString("q")
        search(picture(question))
        assertTrue(TestServer.idleUntil(90000) { ShadowDialog.getLatestDialog() is BottomSheetDialog })
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val results = sheet.findViewById<RecyclerView>(R.id.rv_result)!!
        TestServer.idleUntil(2000) { results.childCount > 0 }
        // The message lists every row's texts, so a failure shows what the sheet held when the
        // first row lacks the question.
        assertTrue(texts(results).toString(), question in texts(results.getChildAt(0)))
        // One of the three stored searches is spent, so the continue label and the stored count
        // both read 2.
        assertEquals("继续搜题(余2次)", sheet.findViewById<TextView>(R.id.tv_continue)!!.text.toString())
        assertEquals(2, SharePreferenceUtils.getFreeCount(app))
    }

    @Test
    fun pictureWithoutQuestionTextFindsNothing() {
        search(picture(null))
        assertTrue(TestServer.idleUntil(90000) { ShadowToast.getTextOfLatestToast() == "暂时未匹配到" })
        // getShownDialogs covers every dialog shown during the test, not only the latest, so no
        // sheet may have appeared at any point.
        assertFalse(ShadowDialog.getShownDialogs().any { it is BottomSheetDialog })
        assertEquals(3, SharePreferenceUtils.getFreeCount(app))
    }
}
