/*
 * Builds the hints screen: it inflates a scrolling layout with five purchase buttons and three
 * reward buttons, keeps them in a HintButtons holder, then wires click listeners and flow
 * collectors once the view exists. State comes from two activity-scoped view models, so it is
 * shared with other fragments of the same activity: the general one supplies button and reward
 * info, and the game one supplies the current level and ad readiness. hintButtons is set in
 * onCreateView and cleared in onDestroyView, so every !! access relies on running between those
 * two calls. showHintPicture loads the level picture from a bundled drawable or from internal
 * storage and shows it in a dialog.
 */
package com.renvarix.hah.fragments

import listeners.ClickRouter
import bindings.HintButtons
import app.confetti.SoundPlayer
import app.fragments.HintButtonClickListener
import app.fragments.HintRewardCallback
import app.fragments.HintsHiltBase
import app.fragments.ImageDialogFragment
import lambdas.FlowLambda
import text.StringConcat
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import android.widget.ViewFlipper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvarix.hah.R
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.GeneralViewModel
import com.renvarix.hah.views.ButtonState
import com.renvarix.hah.views.PurchaseButton
import com.renvarix.hah.views.RewardButton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ui.levelselect.LanguageConfig
import java.util.Locale

class HintsFragment : HintsHiltBase() {

    @JvmField var hintButtons: HintButtons? = null
    /**
     * Must be assigned before showHintPicture runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var soundPlayer: SoundPlayer
    /**
     * These hold the Lazy delegates themselves rather than using by, so gVM and aVM below read
     * .value on each access.
     */
    private val generalViewModel = activityViewModels<GeneralViewModel>()
    private val gameViewModel = activityViewModels<GameViewModel>()

    /**
     * A null button is skipped; each non-null one gets its own ClickRouter built with tag 1, the
     * button and this fragment.
     */
    fun bindPurchaseButton(pButton: PurchaseButton?) {
        if (pButton != null) {
            pButton.setOnClickListener(ClickRouter(1, pButton, this))
        }
    }

    val gVM get() = generalViewModel.value
    val aVM get() = gameViewModel.value

    fun getGeneralViewModel(): GeneralViewModel = gVM
    fun getGameViewModel(): GameViewModel = aVM

    /**
     * The inflater parameter is shadowed by the fragment's layoutInflater. Each required child is
     * looked up as generated view binding would do it, throwing with the resource name if absent.
     * The root must be a NestedScrollView with a LayoutTransition, or the cast or the transition
     * calls throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflater: LayoutInflater = layoutInflater
        val view = inflater.inflate(R.layout.fragment_hints, container, false)
        val viewPurchase1: PurchaseButton = ViewBindings.findChildViewById(view, R.id.purchase1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.purchase1)}")
        val viewPurchase2: PurchaseButton = ViewBindings.findChildViewById(view, R.id.purchase2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.purchase2)}")
        val viewPurchase3: PurchaseButton = ViewBindings.findChildViewById(view, R.id.purchase3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.purchase3)}")
        val viewPurchase4: PurchaseButton = ViewBindings.findChildViewById(view, R.id.purchase4)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.purchase4)}")
        val viewPurchase5: PurchaseButton = ViewBindings.findChildViewById(view, R.id.purchase5)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.purchase5)}")
        val viewRewardButton1: RewardButton = ViewBindings.findChildViewById(view, R.id.rewardButton1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rewardButton1)}")
        val viewRewardButton2: RewardButton = ViewBindings.findChildViewById(view, R.id.rewardButton2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rewardButton2)}")
        val viewRewardButton3: RewardButton = ViewBindings.findChildViewById(view, R.id.rewardButton3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rewardButton3)}")
        val navView: NestedScrollView = view as NestedScrollView
        val hintButtons = HintButtons()
        this.hintButtons = hintButtons.also {
            it.purchase1 = viewPurchase1
            it.purchase2 = viewPurchase2
            it.purchase3 = viewPurchase3
            it.purchase4 = viewPurchase4
            it.purchase5 = viewPurchase5
            it.reward1 = viewRewardButton1
            it.reward2 = viewRewardButton2
            it.reward3 = viewRewardButton3
        }
        // Target is null because LayoutTransition sets each animator's target to the child being
        // added or removed; alpha runs 0 to 1 here and 1 to 0 below, both over 3000 ms.
        val appearing =
            ObjectAnimator.ofPropertyValuesHolder(null as Any?, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f))
        val disappearing =
            ObjectAnimator.ofPropertyValuesHolder(null as Any?, PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f))
        appearing.duration = 3000
        disappearing.duration = 3000
        // Only children entering or leaving fade; the siblings that shift as a result jump to
        // place without animation.
        navView.layoutTransition.disableTransitionType(LayoutTransition.CHANGING)
        navView.layoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING)
        navView.layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        navView.layoutTransition.setAnimator(LayoutTransition.APPEARING, appearing)
        navView.layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearing)
        // The flag is added to the whole activity window, and onDestroyView does not clear it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        return navView
    }

    /**
     * Plays the picture sound at volume 0.05, then builds the dialog from the current level's id,
     * number and country code.
     */
    fun showHintPicture() {
        soundPlayer.playSound(soundPlayer.sounds.pictureSound, 0.05f)
        val dialogFragment = ImageDialogFragment()
        val context = requireContext()
        val levelId = aVM.currentLevel.value.levelInfo.levelId
        val levelIndex = aVM.levelNumber
        val countryCode = aVM.currentLevel.value.levelInfo.countryCode
        // Levels up to 1155 and those in the configured range ship as drawables; others are read from the files directory
        if (levelId <= 1155 || levelId in LanguageConfig.levelIdRange) {
            // For a country code "de" and level index 7 this gives "de_level7"; "gb" uses
            // StringConcat.concatNumber instead.
            val drawableName =
                if (countryCode == "gb") StringConcat.concatNumber(levelIndex, "level")
                else "${countryCode}_level$levelIndex"
            // getIdentifier returns 0 for an unknown name, so throwing on 0 routes that case into
            // the catch, which falls back to level001.
            val id = try {
                context.applicationContext.resources.getIdentifier(
                    drawableName,
                    "drawable",
                    context.applicationContext.packageName
                ).also { if (it == 0) throw android.content.res.Resources.NotFoundException(drawableName) }
            } catch (e: Exception) {
                Log.e("PictureDialogFragment", "Could not get drawable id for hint picture.", e)
                R.drawable.level001
            }
            dialogFragment.imageDrawable = ContextCompat.getDrawable(context, id)
        } else {
            @Suppress("BlockingMethodInNonBlockingContext")
            try {
                // If the file is missing, decodeFile yields null and createScaledBitmap throws;
                // the catch only logs, and the dialog still opens without an image.
                var revealedImage = BitmapFactory.decodeFile(
                    "${context.filesDir.path}/level$levelId.jpg"
                )
                val deviceDensity: Float = context.resources.displayMetrics.density
                // A density of 2.0 gives 400, so the image becomes a 400 by 400 pixel square (200
                // dp) whatever its original aspect ratio.
                val density: Int = deviceDensity.times(200).toInt()
                revealedImage = Bitmap.createScaledBitmap(revealedImage, density, density, true)
                dialogFragment.imageBitmap = revealedImage
            } catch (e: Exception) {
                Log.e("PictureDialogFragment", "Was not able to load drawable for level: $levelId")
            }
        }
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialogFragment.show(childFragmentManager, "PictureDialogFragment")
    }

    /**
     * The hosting activity must contain bottomNavView, or findViewById returns null and this call
     * throws. The hints badge is hidden whenever this view is torn down.
     */
    override fun onDestroyView() {
        activity?.let {
            it.findViewById<BottomNavigationView>(R.id.bottomNavView).getOrCreateBadge(R.id.navigation_goods).setVisible(false)
        }
        // The reward collectors have already been cancelled when the lifecycle left RESUMED, so
        // none of them can hit this null.
        hintButtons = null
        super.onDestroyView()
    }

    /**
     * Uses the application context, so the toast does not hold on to the fragment's context.
     */
    fun showToast() {
        val toast = Toast.makeText(
            this.requireContext().applicationContext,
            resources.getString(R.string.ad_watched),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors start on every resume and are cancelled when the fragment leaves
            // RESUMED; they end with this view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each collector runs in its own child coroutine, so one suspending never blocks
                // the others.
                launch {
                    gVM.buttonInfo.collect(
                        HintRewardCallback(this@HintsFragment, 0)
                    )
                }

                launch {
                    // Only values accepted by FlowLambda(4) reach the callback built with tag 1.
                    gVM.rewardType.filter(FlowLambda(4)).collect(
                        HintRewardCallback(this@HintsFragment, 1)
                    )
                }
                launch {
                    // collectLatest cancels an unfinished block when a newer value arrives. True
                    // re-enables reward2 with its own iconId; false marks it loading with a video
                    // icon, unclickable and at half opacity.
                    aVM.adReady.collectLatest {
                        if (it) {
                            hintButtons!!.reward2.apply {
                                loading = false
                                findViewById<AppCompatImageView>(R.id.premium_symbol).apply {
                                    setImageDrawable(AppCompatResources.getDrawable(context, iconId))
                                }
                                // A button in NO_AD state keeps its current clickability and alpha
                                // even once an ad is ready.
                                if (buttonState != ButtonState.NO_AD) {
                                    isClickable = true
                                    alpha = 1f
                                }
                            }
                        } else {
                            hintButtons!!.reward2.apply {
                                loading = true
                                findViewById<AppCompatImageView>(R.id.premium_symbol).apply {
                                    setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_video))
                                }
                                isClickable = false
                                alpha = 0.5f
                            }
                        }
                    }
                }

                launch {
                    // A level with no solutions leaves the previous clue on reward1.
                    aVM.currentLevel.collectLatest { level ->
                        if (level.solutions.isNotEmpty()) {
                            val hint_col = level.solutions
                            // The app-specific locale set through AppCompatDelegate wins over the
                            // system default; if its first entry is null, locale is null and the
                            // else branch below applies.
                            val locale = if (!AppCompatDelegate.getApplicationLocales().isEmpty) {
                                AppCompatDelegate.getApplicationLocales()[0]?.toLanguageTag()
                            } else {
                                Locale.getDefault().toLanguageTag()
                            }
                            // Matches on the first two characters of the tag, so "pt-BR" selects
                            // hint_pt. The legacy code "in" maps to hint_id like "id", and any
                            // other language, such as "ru", gets the English hint passed with "*"
                            // to StringConcat.concat.
                            val clue = when (locale?.substring(0, 2)) {
                                "en" -> hint_col.first().hint
                                "zh" -> hint_col.first().hint_cn
                                "de" -> hint_col.first().hint_de
                                "es" -> hint_col.first().hint_es
                                "et" -> hint_col.first().hint_et
                                "fi" -> hint_col.first().hint_fi
                                "fr" -> hint_col.first().hint_fr
                                "id" -> hint_col.first().hint_id
                                "it" -> hint_col.first().hint_it
                                "ja" -> hint_col.first().hint_ja
                                "ko" -> hint_col.first().hint_ko
                                "nl" -> hint_col.first().hint_nl
                                "pl" -> hint_col.first().hint_pl
                                "pt" -> hint_col.first().hint_pt
                                "ro" -> hint_col.first().hint_ro
                                "sv" -> hint_col.first().hint_sv
                                "tr" -> hint_col.first().hint_tr
                                "uk" -> hint_col.first().hint_uk
                                "in" -> hint_col.first().hint_id
                                else -> StringConcat.concat(hint_col.first().hint, "*")
                            }
                            // The clue always comes from the first solution only.
                            hintButtons!!.reward1.setClue(clue)
                        }
                    }
                }
            }
        }

        // Runs once per view creation and reads gVM.level, not aVM.currentLevel, to restore the
        // rewarded state of reward1 and reward2.
        hintButtons!!.let {
            if (gVM.level.value.levelInfo.categoryRewarded) {
                // Advancing the flipper shows its next child, and making reward1 unclickable stops
                // the category reward from being claimed again.
                it.reward1.findViewById<ViewFlipper>(R.id.reward_button_flipper).showNext()
                it.reward1.apply {
                    isClickable = false
                }
            }
            if (gVM.level.value.levelInfo.pictureRewarded) {
                it.reward2.showPremium()
            }
            bindPurchaseButton(it.purchase4)
            bindPurchaseButton(it.purchase2)
            bindPurchaseButton(it.purchase3)
            bindPurchaseButton(it.purchase5)
            bindPurchaseButton(it.purchase1)

            // The listener tags do not follow the button numbers: reward2 gets 0, reward1 gets 1
            // and reward3 gets 2.
            it.reward2.setOnClickListener(HintButtonClickListener(this, 0))
            it.reward1.setOnClickListener(HintButtonClickListener(this, 1))
            it.reward3.setOnClickListener(HintButtonClickListener(this, 2))
        }
    }
}
