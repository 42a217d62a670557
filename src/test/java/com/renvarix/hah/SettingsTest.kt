/*
 * Tests the settings screen. Each test starts MainActivity as a returning player, selects the
 * settings item of the bottom navigation, and clicks the SettingsFragment's bound rows. Sound is
 * judged by playing the triumph sound and asking the shadow SoundPool whether it played. Switch
 * states are read again on a second started activity, so only stored state can carry over. Started
 * activities are read from the activity's shadow, and the application locales are cleared after
 * each test.
 */
package com.renvarix.hah

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.SoundPool
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.renvarix.hah.fragments.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen, opened from the bottom menu after the tutorial has been seen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The Robolectric application, used both for the preferences and for the expected strings.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs before every start, so MainActivity skips the tutorial and opens on the level screen.
     */
    @Before
    fun tutorialSeen() {
        returningPlayer(context)
    }

    /**
     * The language test changes process-wide application locales; clearing them keeps later tests
     * on the system locales.
     */
    @After
    fun systemLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * The navigation runs only once the looper is idled; single() fails unless exactly one
     * SettingsFragment is attached.
     */
    private fun openSettings(activity: MainActivity): SettingsFragment {
        activity.binding.bottomNavView.selectedItemId = R.id.navigation_settings
        idle()
        return navHost(activity).childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    }

    /**
     * setup() drives the activity through create, start and resume; the idle then runs any posted
     * work.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun soundPlayed(activity: MainActivity): Boolean {
        val pool = shadowOf(activity.soundPlayer.soundPool)
        // Clears earlier plays, so the result reflects only the playSound call below.
        pool.clearPlayed()
        activity.soundPlayer.playSound(activity.soundPlayer.sounds.triumph, 1f)
        return pool.wasResourcePlayed(R.raw.triumph)
    }

    @Test
    fun soundRowTurnsSoundOffForSoundPlayerAndTheSwitchesKeepTheirStateOnReopening() {
        val activity = start()
        assertTrue(soundPlayed(activity))

        val settings = openSettings(activity)
        // Clicking a row toggles its switch: both sound and vibration end up off.
        settings.binding.soundButton.performClick()
        settings.binding.vibrationButton.performClick()
        assertFalse(settings.binding.soundSwitch.isChecked)
        assertFalse(soundPlayed(activity))

        // A fresh activity has none of the first one's views, so these checks see only the
        // persisted state.
        val second = start()
        val again = openSettings(second)
        assertFalse(again.binding.soundSwitch.isChecked)
        assertFalse(again.binding.vibrationSwitch.isChecked)
        again.binding.soundSwitch.performClick()
        assertTrue(soundPlayed(second))
    }

    @Test
    fun languageDialogSetsTheApplicationLocalesWithGbAsEnglishAndCnAsChinese() {
        val settings = openSettings(start())
        val labels = context.resources.getStringArray(R.array.languages)
        val codes = context.resources.getStringArray(R.array.locals)
        // The two arrays run in parallel: a label's index is its position in the dialog list.
        assertEquals(labels.size, codes.size)

        for ((label, tag) in listOf("German" to "de", "English" to "en", "Chinese" to "zh")) {
            settings.binding.selectAppLocaleButton.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Clicking the item at that position must set the application locales to the expected
            // tag, for example "en" for "English".
            dialog.listView.performItemClick(null, labels.indexOf(label), 0)
            idle()
            assertEquals(tag, AppCompatDelegate.getApplicationLocales().toLanguageTags())
        }
    }

    @Test
    fun tutorialRowReopensTheTutorial() {
        val activity = start()
        openSettings(activity).binding.tutorialButton.performClick()
        idle()
        assertEquals(R.id.navigation_tutorial, navHost(activity).navController.currentDestination?.id)
    }

    @Test
    fun shareAndLinkRowsStartTheirIntentsAndLinksGoToTheBrowserWhenOneIsInstalled() {
        val activity = start()
        val settings = openSettings(activity)
        val started = shadowOf(activity)

        settings.binding.shareButtonSettings.performClick()
        // The share intent goes out wrapped in a chooser, whose EXTRA_INTENT holds the ACTION_SEND
        // intent.
        @Suppress("DEPRECATION")
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(context.getString(R.string.share_mssg), share.getStringExtra(Intent.EXTRA_TEXT))

        // no browser installed: the page opens in whatever shows it
        for ((row, url) in listOf(settings.binding.rateGameButton to R.string.google_play_listing,
                settings.binding.twitterButton to R.string.developer_website, settings.binding.privacyPolicyButton to R.string.privacy_policy)) {
            row.performClick()
            val link = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(context.getString(url), link.dataString)
            // With no package set, the system picks whichever activity can show the link.
            assertNull(link.`package`)
        }

        // with the browser of chrome_apk_package installed, the page opens there
        val browser = ComponentName(context.getString(R.string.chrome_apk_package), "Browser")
        // Registers an activity in that package with an https VIEW filter, so the link now
        // resolves to it.
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        settings.binding.privacyPolicyButton.performClick()
        // Once that browser resolves, the link intent is addressed to its package.
        assertEquals(browser.packageName, started.nextStartedActivity.`package`)
    }
}
