package com.renvarix.hah

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.google.android.gms.games.PlayGames
import com.google.firebase.auth.FirebaseAuth
import com.renvarix.hah.persistance.level.LevelDatabase
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** [view] and every view below it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** Runs the main looper (animations included) until [done] gives a value; the database works on its own threads. */
fun <T> waitFor(done: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Runs the main looper until the condition holds; the database answers on background threads. */
fun settle(until: () -> Boolean) {
    for (attempt in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(50)
    }
    throw AssertionError("the screen did not settle")
}

/** Closes the process-wide level database, so that the next start opens the shipped one afresh. */
fun closeLevelDatabase() {
    LevelDatabase.instance?.close()
    LevelDatabase.instance = null
}

/** Signs the Play Games and Firebase Auth stand-ins out. */
fun signOutStandIns() {
    PlayGames::class.java.getDeclaredField("currentPlayer").apply { isAccessible = true }.set(null, null)
    FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(FirebaseAuth.getInstance(), null)
}

/** A returning player: the tutorial was seen, so the app starts on the level screen. */
fun returningPlayer(context: Context) {
    context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
        .putBoolean(context.getString(R.string.first_time_user), true).commit()
}

/** Text of colour [text] reads on a box of colour [box]: a contrast of at least 4.5 (WCAG AA). */
fun assertReadable(text: Int, box: Int) = assertTrue(ColorUtils.calculateContrast(text, box) >= 4.5)
