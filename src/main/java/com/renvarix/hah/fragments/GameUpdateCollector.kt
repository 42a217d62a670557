/*
 * Turns each game event from a flow into changes on a LevelFragment's views and on the hosting
 * MainActivity's bottom navigation, title, flag image and progress indicator. emit sends solution
 * results, level displays and the idle state to three handlers. The idle and display handlers undo
 * each other: they disable or re-enable the navigation items, show or hide the progress bar, and
 * dim or restore the game field. Displaying a level that is not intermediate may start a Firebase
 * Storage download of a level hint image into filesDir, tracked through
 * gameViewModel.fileDownloaded, and may show a promo dialog once. A correct solution runs the
 * completion animation and wires the next-level click, while a wrong one returns the letter,
 * shakes the field and may reveal the hints badge.
 */
package com.renvarix.hah.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.storage.FirebaseStorage
import app.di.FailureListener
import app.di.MainActivityCallback
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import com.renvarix.hah.other.LevelSelectType
import com.renvarix.hah.game.viewmodel.Solution
import com.renvarix.hah.persistance.level.LevelProgress
import game.event.DisplayLevel
import game.event.GameEvent
import game.event.Idle
import game.event.SolutionResult
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import ui.levelselect.LanguageConfig
import ui.levelselect.LanguageUtils
import app.fragments.LevelCompleteAnimationListener
import app.fragments.PromoImageDialogFragment
import widgets.LetterView

/**
 * Collects game events for [LevelFragment] and updates its views accordingly.
 */
class GameUpdateCollector(
    val levelFragment: LevelFragment
) : FlowCollector<GameEvent> {
    /**
     * Called once per emitted event; each branch delegates to a handler, and only
     * handleDisplayLevel suspends.
     */
    override suspend fun emit(value: GameEvent) {
        when (value) {
            is SolutionResult -> {
                handleSolutionResult(value)
            }
            is DisplayLevel -> {
                handleDisplayLevel(value)
            }
            // Idle is matched by equality with its single INSTANCE rather than by type.
            Idle.INSTANCE -> handleIdle()
        }
    }

    private fun handleSolutionResult(event: SolutionResult) {
        levelFragment.apply {
            val solutionData = event.solutionData
            // A CORRECT result finishes the level, WRONG and BOGUS_PALINDROME share the failure
            // path, and NONE changes nothing.
            when (solutionData.solution) {
                // Trigger animations
                Solution.CORRECT -> {
                    // The level id is captured before the animation is built, so the check below
                    // can tell whether another level was loaded meanwhile.
                    val level = gameViewModel.level.value
                    val initialLevel = level.levelInfo.levelId
                    // If there is no cell director or no cells, no animation is built, but the
                    // next-level click and the locked field below are still set up.
                    cellDirector?.cells?.let { gameField ->
                        val animation = animations.setUpAnimation(gameField)
                        // The listener receives the captured id, the solution data and
                        // isLastLevel, so its end-of-animation work refers to the level that was
                        // solved.
                        animation.addListener(
                            LevelCompleteAnimationListener(
                                levelFragment,
                                initialLevel,
                                solutionData,
                                event.isLastLevel
                            )
                        )
                        // Only animate if the level has not changed in the meantime
                        if (initialLevel == gameViewModel.level.value.levelInfo.levelId)
                            // When the ids differ, the animation is built with its listener
                            // attached but never started.
                            animation.start()
                    }
                    // event.isLastLevel is cast to a Triple of two Booleans and a String, which is
                    // the same shape the intermediate path passes from
                    // gameViewModel.isLastLevel().
                    LevelFragment.attachNextLevelClick(levelFragment, event.isLastLevel as Triple<Boolean, Boolean, String>)
                    // The solved field stops taking taps, so no more letters can be placed on a
                    // finished level.
                    binding.gameFieldContainer.setNotClickable(true)
                    // Hide the hints badge
                    if (levelFragment.isVisible) {
                        // The badge is hidden only while the fragment is visible and still
                        // attached to an activity; otherwise it keeps its state.
                        activity?.let {
                            val badge = it.findViewById<BottomNavigationView>(R.id.bottomNavView)
                                .getOrCreateBadge(R.id.navigation_goods)
                            badge.setVisible(false)
                        }
                    }
                }
                // Return the letter, shake the game field and show a failure message
                Solution.WRONG,
                Solution.BOGUS_PALINDROME -> {
                    cellDirector?.let {
                        // A cell whose homeIndex equals solutionData.index must exist, because the
                        // non-null cast to LetterView throws if find returns null.
                        val letter = it.cells.find { view ->
                            view.homeIndex == solutionData.index
                        } as LetterView
                        // After the status is set, the letter goes back through the director,
                        // which is how a wrong letter returns to its home position.
                        letter.setStatus(1)
                        it.updateLetter(letter, false)
                    }
                    // Shake the game field
                    val animatorSet = animations.setUpErrorAnimation(binding.gameFieldContainer)
                    animatorSet.start()

                    soundPlayer.playSound(soundPlayer.sounds.sadMode, 0.1f)
                    gameViewModel.increaseMistakes()
                    // A bogus palindrome draws a random line from its own phrase array; every
                    // other failure draws from the general incorrect-answer array.
                    val message = if (solutionData.solution == Solution.BOGUS_PALINDROME) {
                        resources.getStringArray(R.array.failure_phrases_bogus_palindrome)
                            .random()
                    } else resources.getStringArray(R.array.incorrect_answer_phrases).random()
                    // The duration is a custom 2000 milliseconds rather than one of the Snackbar
                    // length constants.
                    Snackbar.make(
                        binding.gameFieldContainer,
                        message,
                        2000
                    ).show()

                    // The hint notice appears only when the solution data asks for it and the
                    // fragment is visible.
                    if (solutionData.showHintsBadge && levelFragment.isVisible) {
                        // This return leaves handleSolutionResult entirely, which skips only the
                        // hint notice because nothing follows it.
                        val activity = levelFragment.activity ?: return
                        val hintsTab = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
                        val badge = hintsTab.getOrCreateBadge( R.id.navigation_goods)
                        // Clearing the number makes the Material badge show as a plain dot with no
                        // count.
                        badge.clearNumber()
                        val message = levelFragment.getString(R.string.hint_available_message)
                        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_LONG)
                            .show()
                        soundPlayer.playSound(
                            soundPlayer.sounds.hintNotification,
                            0.1f
                        )
                        // setVisible is called only when the badge is hidden, so a badge that is
                        // already showing is left untouched.
                        if (!badge.isVisible) {
                            badge.setVisible(true)
                        }
                    }
                    
                }
                // Nothing to do
                Solution.NONE -> {}
            }
        }
    }

    /**
     * Puts the screen into a waiting state, which handleDisplayLevel reverses field by field.
     */
    private fun handleIdle() {
        (levelFragment.activity as? MainActivity)?.let { mainActivity ->
            val items = mainActivity.binding.bottomNavView.menu

            // Disable all the menu items and show the same icon on each
            items.forEach {
                it.setEnabled( false)
                // Every item gets the same icon resource; handleDisplayLevel later replaces it
                // only for the four known item ids.
                it.setIcon(2131231022)
            }
        }
        levelFragment.binding.progressBar.visibility = View.VISIBLE
        levelFragment.binding.gameFieldContainer.setNotClickable(true)
        // A 0.2 alpha dims the unclickable field behind the visible progress bar.
        levelFragment.binding.gameFieldContainer.setAlpha(0.2f)
    }

    private suspend fun handleDisplayLevel(event: DisplayLevel) {
        (levelFragment.activity as? MainActivity)?.let { mainActivity ->
            mainActivity.binding.bottomNavView.setVisibility(View.VISIBLE)
            var items = mainActivity.binding.bottomNavView.menu
            items.forEach {
                it.setEnabled( true)
                // An item with any other id keeps whatever icon it had, including the one set by
                // handleIdle.
                val icon = when (it.itemId) {
                    R.id.navigation_goods -> 2131231612
                    R.id.navigation_level -> 2131231012
                    R.id.navigation_settings -> 2131231774
                    R.id.navigation_stages -> 2131230844
                    else -> null
                }
                if (icon != null) it.setIcon( icon)
            }
        }
        levelFragment.binding.progressBar.visibility = View.GONE
        levelFragment.binding.gameFieldContainer.setNotClickable(false)
        levelFragment.binding.gameFieldContainer.setAlpha(1f)
        // Animations still running from the previous level are cancelled before the new level is
        // shown.
        levelFragment.cancelAnimations()


        // Only levels that are not intermediate update the title, flag and progress, check the
        // hint image cache and may show the promo; intermediate levels get only the hint snackbar
        // and next-level click.
        if (event.level.levelInfo.progress != LevelProgress.INTERMEDIATE) {
            val level = event.level
            LevelFragment.displayLevel(levelFragment, level)
            
                
                val mainActivity = levelFragment.requireActivity() as MainActivity
                val countryCode = level.levelInfo.countryCode
                // event.progress is cast to a Pair: the String becomes the title text and the Int
                // becomes the progress indicator value.
                val progress = event.progress as Pair<Int, String>
                mainActivity.binding.titleText.setText(progress.second)

                // getLanguageLabel maps the level's country code to a pair whose second element is
                // used as the flag drawable resource id.
                val imageId = LanguageUtils.getLanguageLabel(
                        mainActivity.applicationContext,
                        countryCode
                ).second as Int
                mainActivity.binding.flagImage.setImageResource(imageId)
                mainActivity.binding.flagImage.invalidate()

                val langProgress = progress.first
                mainActivity.binding.progressIndicator.setProgress(langProgress)
                
                // The flag is reset to false before the cache check; only the else branch below
                // sets it back to true here.
                mainActivity.gameViewModel.fileDownloaded.value = false

            // See if we need to cache a new level hint
                val id = level.levelInfo.levelId
                // A download starts only when all three hold: the id is above 1155, it lies
                // outside LanguageConfig.levelIdRange, and filesDir has no level<id>.jpg. Any id
                // of 1155 or less goes straight to the else branch. If filesDir is null, the
                // existence test counts as false.
                if (id > 1155 && (LanguageConfig.levelIdRange.first > id || id > LanguageConfig.levelIdRange.last) && !(mainActivity.filesDir?.let {
                            File(
                                it,
                                "level${level.levelInfo.levelId}.jpg"
                            ).exists()
                        } ?: false)
                ) {

                    val pictureRef = FirebaseStorage.getInstance()
                        .getReferenceFromUrl("gs://app-bucket.example/level_hint/level${id}.jpg")

                    val localDirectory = mainActivity.filesDir

                    // When filesDir is null, no download starts and fileDownloaded stays false.
                    localDirectory?.let {
                        val localFile = Uri.fromFile(File(it, "level${id}.jpg"))

                        // The hint is written to filesDir as level<id>.jpg, the same name the
                        // existence check looks for, so later displays of this level find the
                        // cached file.
                        pictureRef.getFile(localFile)
                                .addOnSuccessListener(MainActivityCallback(mainActivity, 0)::invoke)
                                .addOnFailureListener(FailureListener(mainActivity, 3))

                    }
                } else {
                    mainActivity.gameViewModel.fileDownloaded.value = true
                }
            

            // Level is not intermediate, so it can be started
            if (!levelFragment.gameViewModel.hasValidPuzzle()) {
                // When the view model holds no valid puzzle, the user is sent to the level
                // selection screen instead of staying on this one.
                LanguageUtils.navigateToLevelSelectDefault(
                    levelFragment.findNavController(),
                    R.id.navigation_level, LevelSelectType.NONE, 2
                )
            }
            // Display promo if allowed
            showPromo()
        } else {
            // Level is still intermediate
            val triple = levelFragment.gameViewModel.isLastLevel()
            LevelFragment.displayLevel(levelFragment, event.level)
            // The intermediate path computes isLastLevel itself, since this event carries no
            // solution data, and uses the same Triple for both the snackbar and the click handler.
            LevelFragment.showLevelHintSnackbar(levelFragment, triple)
            LevelFragment.attachNextLevelClick(levelFragment, triple)
        }
    }
    private fun showPromo() {
        // The promo is skipped when every purchase is owned, when no promo data exists, when
        // activated is not true, or when the current level id is not in levelIds.
        if (levelFragment.generalViewModel.hasAllPurchases()) return
        val promoInfo = levelFragment.gameViewModel.promoDialogData ?: return
        Log.d(levelFragment.logTag, "Promo dialog info: $promoInfo")
        if (promoInfo.activated == true) {
            val levelIds = promoInfo.levelIds
            if (levelIds != null && levelIds.contains(levelFragment.gameViewModel.level.value.levelInfo.levelId)) {
                val fragment = PromoImageDialogFragment(promoInfo)
                val context = levelFragment.requireContext()
                // Set the image if the image file exists
                try {
                    // Get the promo image from internal storage
                    val bitmap = BitmapFactory.decodeFile(context.filesDir.path + "/promo.jpg")
                    // Scale the image to 1024x1024 density-independent pixels
                    val desiredSize = (1024 * context.resources.displayMetrics.density).toInt()
                    // The target side is 1024 dp converted to pixels, so a density of 2.0 gives a
                    // 2048 by 2048 bitmap. If decodeFile returns null because the file is missing,
                    // the scaling throws and the catch below installs the fallback drawable.
                    val scaledImageBitmap =
                        Bitmap.createScaledBitmap(bitmap, desiredSize, desiredSize, true)
                    fragment.imageBitmap = scaledImageBitmap
                } catch (e: Exception) {
                    // Fallback image if the promo image could not be loaded
                    fragment.imageDrawable =
                        ContextCompat.getDrawable(context, R.drawable.homework)
                    Log.e("PromoDialogFragment", "Was not able to load promo.")
                }

                // If the fragment is leaving, the dialog is not shown and promoDialogData is kept,
                // so a later level display can try again.
                if (levelFragment.isRemoving || levelFragment.isDetached) return
                // promoDialogData is cleared right after show, so the same promo appears at most
                // once per set of data.
                fragment.show(levelFragment.childFragmentManager, "PromoDialogFragment")

                // Clear promo info now that the dialog has been shown
                levelFragment.gameViewModel.promoDialogData = null
            }
        }
    }
}
