package com.renvarix.hah

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import widgets.LetterView
import java.io.File

/**
 * The app's start: CoolApplication and MainActivity as the manifest names them, the activity brought
 * to resumed. It prints the texts on screen and writes target/start.png of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startShowsTheCurrentLevelOnTheLevelScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = activity.window.decorView
        // the level arrives from the database on a background thread
        var tiles = emptyList<LetterView>()
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            tiles = views(window).filterIsInstance<LetterView>()
            if (tiles.isNotEmpty()) break
            Thread.sleep(50)
        }
        val texts = views(window).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text }
        println("On screen: " + texts.joinToString(" | "))
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to target/start.png")

        // level 1, KAYAK, is the current level: its five letters lie on the board
        assertEquals("AAKKY", tiles.map { it.text }.sortedBy { it.toString() }.joinToString(""))
    }
}
