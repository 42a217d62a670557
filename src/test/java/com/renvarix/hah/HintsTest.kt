package com.renvarix.hah

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.navigation.fragment.NavHostFragment
import app.fragments.ImageDialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.rewarded.RewardedAd
import com.renvarix.hah.ads.RewardType
import com.renvarix.hah.fragments.HintsFragment
import com.renvarix.hah.fragments.LevelFragment
import com.renvarix.hah.general.GeneralViewModel
import com.renvarix.hah.views.ButtonState
import com.renvarix.hah.views.PurchaseButton
import com.renvarix.hah.views.RewardButton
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The hints screen (the hints tab of the bottom navigation) on level 1, KAYAK, whose category is
 * "Boat". There is no store under Robolectric: a purchase comes from the test; the ad stand-in serves
 * an ad unless the test sets RewardedAd.noFill.
 */
@RunWith(RobolectricTestRunner::class)
class HintsTest {
    private val app = RuntimeEnvironment.getApplication()

    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Each test starts from the shipped database; the activity and its view models end before it closes. */
    @Before
    @After
    fun closeDatabase() {
        started?.pause()?.stop()?.destroy()
        closeLevelDatabase()
        RewardedAd.noFill = false
    }

    private lateinit var activity: MainActivity
    private val gvm get() = hints.getGeneralViewModel()
    private val hints get() = waitFor {
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<HintsFragment>().singleOrNull()?.takeIf { it.view != null }
    }
    private val picture get() = hints.hintButtons!!.reward2
    private val clue get() = hints.hintButtons!!.reward1

    /** A returning player opens the hints tab once level 1 is loaded. */
    private fun openHints() {
        returningPlayer(app)
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = started!!.get()
        waitFor { activity.binding.bottomNavView.takeIf { activity.gameViewModel.level.value.levelInfo.levelId == 1 } }
        activity.binding.bottomNavView.selectedItemId = R.id.navigation_goods
        waitFor { gvm.level.value.levelInfo.levelId.takeIf { it == 1 } }
    }

    private fun subtitle(button: RewardButton) = button.findViewById<TextView>(R.id.RewardButtonSubtitle).text.toString()
    private fun flipper(button: RewardButton) = button.findViewById<ViewFlipper>(R.id.reward_button_flipper)
    private fun pictureDialog() = hints.childFragmentManager.findFragmentByTag("PictureDialogFragment") as ImageDialogFragment?

    /** A tap as the player makes it: a button that is not clickable takes none. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The stand-in serves an ad; the player taps [button], and the ad plays to the end. */
    private fun watchAd(button: RewardButton) {
        waitFor { button.takeIf { it.buttonState == ButtonState.AD && it.isClickable } }
        tap(button)
    }

    /** The store reports these products bought (the library's purchase callback). */
    private fun buy(vararg skus: String) {
        gvm._billingDataSource.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            skus.map { Purchase("""{"productId":"$it","purchaseState":1,"purchaseToken":"t-$it","acknowledged":true}""", "") })
    }

    @Test
    fun withNoAdAndNoPurchaseTheHintButtonsShowUnavailableAndRevealNothing() {
        RewardedAd.noFill = true
        openHints()
        val buttons = hints.hintButtons!!
        waitFor { picture.takeIf { subtitle(it) == "No ad available" } }
        for (button in listOf(buttons.reward1, buttons.reward2, buttons.reward3)) {
            assertEquals(ButtonState.NO_AD, button.buttonState)
            assertEquals("No ad available", subtitle(button))
            // the subtitle reads on its box
            val text = button.findViewById<TextView>(R.id.RewardButtonSubtitle)
            assertReadable(text.currentTextColor, (text.background as ColorDrawable).color)
            tap(button)
        }
        // no store: no product is listed, so no purchase button shows
        listOf(buttons.purchase1, buttons.purchase2, buttons.purchase3, buttons.purchase4, buttons.purchase5)
            .forEach { assertEquals(View.GONE, it.visibility) }
        assertEquals(0, flipper(clue).displayedChild)
        assertNull(pictureDialog())
        assertFalse(gvm.level.value.levelInfo.categoryRewarded)
        assertFalse(gvm.level.value.levelInfo.pictureRewarded)
    }

    @Test
    fun aWatchedAdRevealsTheClueThenThePictureOfTheLevelWhichReopens() {
        openHints()
        watchAd(clue)
        waitFor { flipper(clue).takeIf { it.displayedChild == 1 } }
        assertEquals("Boat", clue.findViewById<TextView>(R.id.RewardButtonTitle).text.toString())
        waitFor { gvm.level.value.levelInfo.takeIf { it.categoryRewarded } }
        assertEquals("Category unlocked", ShadowToast.getTextOfLatestToast())
        // the next ad makes the button clickable again, but the clue is given once
        tap(waitFor { clue.takeIf { it.isClickable } })
        assertEquals(1, flipper(clue).displayedChild)

        watchAd(picture)
        val dialog = waitFor { pictureDialog() }
        assertEquals(R.drawable.level1, shadowOf(dialog.imageDrawable).createdFromResId)
        assertEquals(ButtonState.PREMIUM, picture.buttonState)
        waitFor { gvm.level.value.levelInfo.takeIf { it.pictureRewarded } }
        // the revealed picture opens again on a tap, with no ad
        dialog.dismissNow()
        tap(picture)
        assertTrue(waitFor { pictureDialog() } !== dialog)
    }

    @Test
    fun aWatchedAdForTheLetterPlacesOneRightTileLockedOnTheBoard() {
        openHints()
        watchAd(hints.hintButtons!!.reward3)
        val level = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<LevelFragment>().single()
        val slot = waitFor { level.cellDirector?.slots?.singleOrNull { it.friend != null } }
        assertEquals(slot.realChar, slot.friend!!.text[0])
        assertTrue(slot.friend!!.locked)
        assertEquals(RewardType.NONE, level.generalViewModel.rewardType.value)
    }

    @Test
    fun aBoughtProductUnlocksOnlyTheHintsOfItsGroupWithoutAnAd() {
        RewardedAd.noFill = true
        openHints()
        waitFor { clue.takeIf { it.buttonState == ButtonState.NO_AD } }
        // "clues" is the fourth product: each product's state is followed, not only the first's
        buy("clues")
        waitFor { clue.takeIf { it.buttonState == ButtonState.PREMIUM } }
        assertEquals("Unlocked", subtitle(clue))
        assertEquals(ButtonState.NO_AD, picture.buttonState)
        tap(clue)
        waitFor { flipper(clue).takeIf { it.displayedChild == 1 } }
        waitFor { gvm.level.value.levelInfo.takeIf { it.categoryRewarded } }
        assertNull(pictureDialog())
    }

    @Test
    fun allPurchasesNeedEachOfTheThreeProducts() {
        openHints()
        buy("premium", "levels")
        waitFor { gvm.skuDetailsMap["levels"]?.takeIf { it.isPurchased } }
        assertFalse(gvm.hasAllPurchases())
        buy("dictionary")
        waitFor { gvm.skuDetailsMap["dictionary"]?.takeIf { it.isPurchased } }
        assertTrue(gvm.hasAllPurchases())
    }

    @Test
    fun closingTheHintsScreenHidesTheHintsBadge() {
        openHints()
        val badge = activity.binding.bottomNavView.getOrCreateBadge(R.id.navigation_goods)
        badge.isVisible = true
        hints.dismissNow()
        assertFalse(badge.isVisible)
    }

    @Test
    fun aLevelWithoutItsOwnPictureShowsTheFirstLevelsPicture() {
        openHints()
        hints.getGameViewModel().lastLevelId = 4321
        hints.showHintPicture()
        assertEquals(R.drawable.level001, shadowOf(waitFor { pictureDialog() }.imageDrawable).createdFromResId)
    }
}
