/*
 * Builds and runs the board screen of a word-puzzle level: a GridLayout of letter tiles sits above
 * the slot cells for the solution, and the board is sized to fit its container. onCreateView
 * inflates the binding and gives the board container scale-in and scale-out transitions.
 * onViewCreated waits until the root view has been laid out before it collects game events from
 * the activity-scoped GameViewModel, because the board sizing in displayLevel reads the
 * container's measured width and height. displayLevel replaces the container's content with a new
 * grid and hands its cells to BoardLayoutTask, which runs before the grid's first draw. Snack bars
 * and value animators are kept in collections so that onDestroy can cancel them.
 */
package com.renvarix.hah.fragments

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Space
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import bindings.BoardLayoutTask
import app.fragments.FragmentFlowCollector
import app.fragments.HiltLevelFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.color.MaterialColors
import com.google.android.play.core.review.ReviewManagerFactory
import com.renvarix.hah.R
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.AccountStatus
import com.renvarix.hah.general.GeneralViewModel
import com.renvarix.hah.persistance.dto.Level
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLevelBinding
import game.event.GameEvent
import director.CellDirector
import actions.LetterListener
import hints.SnackBars
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import levels.ScoreBoardView
import navigation.navigateTo
import review.ReviewFlowListener
import app.confetti.ConfettiAnimator
import support.LetterPropertiesComparator
import app.confetti.SoundPlayer
import listeners.ClickRouter
import widgets.CellView
import widgets.LetterView
import widgets.SlotView
import widgets.SnackBar

@AndroidEntryPoint
class LevelFragment : HiltLevelFragment(){

    /**
     * Used as the tag for the debug log in attachNextLevelClick.
     */
    val logTag = "LevelFragment"
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * event flow.
     */
    val gameViewModel: GameViewModel by activityViewModels()
    val generalViewModel: GeneralViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentLevelBinding? = null
    /**
     * Each animator here is cancelled and loses its listeners in onDestroy.
     */
    private val runningAnimators = mutableSetOf<ValueAnimator>()


    /**
     * Snack bars shown by showLevelHintSnackbar; cancelAnimations dismisses them and empties the
     * list.
     */
    val animators = mutableListOf<SnackBar>()

    @Inject
    lateinit var soundPlayer: SoundPlayer

    @Inject
    lateinit var animations: ConfettiAnimator

    /**
     * Supplies the slot margin, the width and height checks and the Context used to build every
     * cell of the board.
     */
    @Inject
    lateinit var levelCreator: ScoreBoardView

    /**
     * Gets the backing property of the binding variable.
     *
     * @return The binding property.
     * @throws NullPointerException If the binding is accessed outside of the view's lifetime.
     */
    val binding get() = _binding!!

    /** The director of the board on screen; set once the board is laid out. */
    var cellDirector: CellDirector? = null

    /** Resolves a released letter tile (LetterState.RESOLVING); the board's director. */
    @JvmField
    var letterListener: LetterListener? = null


    /**
     * These helpers take the fragment as an argument and reach its binding, so they may only run
     * while its view exists.
     */
    companion object{

        /**
         * Throws if the fragment's binding is null. Views are built in grid order: letter tiles
         * first, then empty cells that pad out the last letter row, then one cell per character of
         * each solution line.
         */
        fun displayLevel(fragment: LevelFragment, level: Level){
            val levelCreator = fragment.levelCreator
            val layoutInflater = fragment.layoutInflater

            val container = fragment.binding.gameFieldContainer
            val layout = layoutInflater.inflate(R.layout.grid, container, false) as GridLayout
            // A dash between two words sticks to the word before it
            val cleaned = level.solutions.first().palindrome.replace(" - ", "- ")
            val context = levelCreator.context
            // Must be set before the column search, because the candidate ratio and the size
            // checks read it.
            levelCreator.slotMargin = context.resources.getDimensionPixelSize(2131165347)
            var uniqueLetters = ""
            // Only the count of these letters is used below, through chunked(...).size; for
            // example, 10 letters at 7 columns chunk into 2 rows.
            for (properties in level.lettersProperties.sortedWith(LetterPropertiesComparator(3))) {
                uniqueLetters += properties.letter
            }
            // split always yields at least one element, so maxBy has something to pick; "noon"
            // gives 4 start columns, and any word longer than 7 gives 7.
            val longestWord = cleaned.split(" ").maxBy { it.length }
            val startColumns = min(7, longestWord.length)
            val width = container.width
            val height = container.height
            val size = Pair(width, height)
            val slotSide = context.resources.getDimension(2131165785)
            val ratio = width.toFloat() / height
            // Picks the column count whose grid comes closest to the container's aspect ratio
            var best = Pair(startColumns, Float.MAX_VALUE)
            // The range is never empty, because the longest word cannot be longer than the whole
            // cleaned text.
            for (columns in startColumns..cleaned.length) {
                val lineCount = (uniqueLetters.chunked(columns).size +
                        ScoreBoardView.splitIntoLines(columns, cleaned).size).toFloat()
                val margin = levelCreator.slotMargin
                // The margin factor cancels, so the candidate is columns over rows: 7 columns with
                // 2 letter rows and 3 solution lines give 7/5 = 1.4, which is compared with, say,
                // 1080/1500 = 0.72. The strict comparison keeps the smaller column count on a tie,
                // and the Float.MAX_VALUE seed lets the first candidate win.
                val candidate = (1f + margin * 2) * columns / ((1f + margin * 2) * lineCount)
                if (abs(candidate - ratio) < abs(best.second - ratio)) {
                    best = Pair(columns, candidate)
                }
            }
            val columnCount = best.first
            val lineCount = uniqueLetters.chunked(columnCount).size +
                    ScoreBoardView.splitIntoLines(columnCount, cleaned).size
            // Only the first element of each returned pair is read, as the "too big" flag.
            var widthCheck = levelCreator.exceedsWidth(size, columnCount, slotSide)
            var heightCheck = levelCreator.exceedsHeight(size, lineCount, slotSide)
            var side = slotSide
            // Shrinks the slots until the grid fits into the container
            while (widthCheck.first || heightCheck.first) {
                side -= 0.01f
                widthCheck = levelCreator.exceedsWidth(size, columnCount, side)
                heightCheck = levelCreator.exceedsHeight(size, lineCount, side)
            }
            var slotsToRevealIndexes: Map<Int, Int> = emptyMap()
            // A stored column count of -1, or one equal to the computed count, leaves the map
            // empty.
            if (level.levelInfo.columnCount != -1 && level.levelInfo.columnCount != columnCount) {
                // Maps each slot index of the level's stored layout onto the computed layout
                val offset = uniqueLetters.chunked(columnCount).size * columnCount
                val levelColumnCount = level.levelInfo.columnCount
                val levelOffset = level.levelInfo.columnCount * uniqueLetters.chunked(levelColumnCount).size
                val levelLines = ScoreBoardView.splitIntoLines(level.levelInfo.columnCount, cleaned)
                // Each index is the position of a letter in the joined lines plus the offset;
                // spaces and dashes still take positions but produce no entry. zip pairs the n-th
                // letter of the stored layout with the n-th letter of the computed one and stops
                // at the shorter list.
                val computedIndexes = ScoreBoardView.splitIntoLines(columnCount, cleaned).joinToString("")
                    .withIndex()
                    .filter { it.value != ' ' && it.value != '-' }
                    .map { it.index + offset }
                val levelIndexes = levelLines.joinToString("")
                    .withIndex()
                    .filter { it.value != ' ' && it.value != '-' }
                    .map { it.index + levelOffset }
                slotsToRevealIndexes = levelIndexes.zip(computedIndexes).toMap()
            }
            val totalColumns = columnCount
            // side only ever goes down from slotSide, so this is the shrunk side, truncated to
            // whole pixels.
            val cellSide = min(side, slotSide).toInt()
            layout.columnCount = totalColumns
            var letters = ""
            // Tiles follow the order given by comparator 2, and dashes get no tile; whitespace is
            // skipped in the next loop.
            for (properties in level.lettersProperties.sortedWith(LetterPropertiesComparator(2))) {
                if (properties.letter != '-') {
                    letters += properties.letter
                }
            }
            for (letter in letters) {
                if (!letter.isWhitespace()) {
                    val letterView = LetterView(context, letter.toString())
                    letterView.id = letterView.hashCode()
                    letterView.setWidth(cellSide)
                    letterView.setHeight(cellSide)
                    letterView.typeface = ResourcesCompat.getFont(context, 2131296256)
                    letterView.gravity = Gravity.CENTER
                    letterView.setBackgroundColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurfaceVariant, Color.RED))
                    letterView.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurfaceVariant, Color.RED))
                    layout.addView(letterView)
                }
            }
            // Fills up the last row of letters with empty cells
            val lettersOnly = letters.replace(Regex("\\s"), "")
            // With 10 letters and 7 columns the remainder is 3, so 4 Space cells are added and the
            // first slot starts a new row, which the offset arithmetic above relies on.
            val remainder = lettersOnly.length % totalColumns
            val padding = if (remainder == 0) 0 else totalColumns - remainder
            repeat(padding) {
                val space = Space(context)
                space.id = space.hashCode()
                layout.addView(space)
            }
            // Each character becomes a cell: a space becomes a Space, a dash becomes a hyphen
            // slot, and any other character becomes a letter slot whose text is blank until it is
            // filled.
            for (line in ScoreBoardView.splitIntoLines(totalColumns, cleaned)) {
                for (ch in line) {
                    if (ch != ' ') {
                        if (ch != '-') {
                            val slot = SlotView(context, ch)
                            slot.id = slot.hashCode()
                            slot.contentDescription = "Slot nr " + slot.homeIndex
                            slot.setWidth(cellSide)
                            slot.setHeight(cellSide)
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            // The 2 px stroke uses colour 0, which is fully transparent.
                            drawable.setStroke(2, 0)
                            drawable.setColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOutline, Color.DKGRAY))
                            slot.background = drawable
                            slot.typeface = ResourcesCompat.getFont(context, 2131296256)
                            slot.gravity = Gravity.CENTER
                            slot.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSecondaryContainer, Color.RED))
                            slot.text = " "
                            layout.addView(slot)
                        } else {
                            val slot = SlotView(context, ch)
                            slot.id = slot.hashCode()
                            slot.id = slot.hashCode()
                            slot.contentDescription = "Slot nr " + slot.homeIndex
                            slot.setWidth(cellSide)
                            slot.setHeight(cellSide)
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            drawable.setStroke(2, 0)
                            // A transparent fill, so the hyphen slot shows only its dash and not a
                            // box.
                            drawable.setColor(0)
                            slot.background = drawable
                            slot.typeface = ResourcesCompat.getFont(context, 2131296256)
                            slot.gravity = Gravity.CENTER
                            slot.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOutline, Color.DKGRAY))
                            slot.setHyphen(true)
                            slot.text = "\u2013"
                            layout.addView(slot)
                        }
                    } else {
                        val space = Space(context)
                        space.id = space.hashCode()
                        layout.addView(space)
                    }
                }
            }
            layout.id = layout.hashCode()
            // Layout, column count and slot-index map all go to BoardLayoutTask together.
            val triple = Triple(layout, layout.columnCount, slotsToRevealIndexes)
            // Only children that are CellView instances are passed on; the Space fillers are left
            // out.
            val cells = layout.children.filterIsInstance<CellView>().toList()
            val gridView = triple.first

            // Registered before the grid is attached, so the task runs once, just before the
            // grid's first draw, after it has been measured inside the container.
            OneShotPreDrawListener.add(gridView, BoardLayoutTask(gridView, fragment, cells, triple))

            // The old board is removed before the new one is added, so the container holds one
            // board, and its layout transition animates both changes.
            fragment.binding.gameFieldContainer.removeAllViews()
            fragment.binding.gameFieldContainer.addView(gridView)

            // The review flow is requested only when the played count is exactly 15, and only
            // while the fragment still has an activity.
            if(fragment.gameViewModel.levelsPlayed == 15) {
                val activity: Context? = fragment.activity
                if (activity != null) {
                    val reviewManager = ReviewManagerFactory.create(activity.applicationContext)
                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener(ReviewFlowListener(reviewManager, activity, fragment, 5))
                }
            }

            // All three conditions must hold, so a fragment that is not visible shows no badge,
            // toast or sound.
            if (level.levelInfo.levelId == 5
                && fragment.gameViewModel.accountStatus.value == AccountStatus.SIGNED_IN_WITH_FIREBASE
                && fragment.isVisible) {

                fragment.activity?.let {

                    val badge = it.findViewById<BottomNavigationView>(R.id.bottomNavView).getOrCreateBadge(R.id.navigation_stages)
                    badge.clearNumber()
                    Toast.makeText(it.applicationContext, fragment.getString(R.string.offensive_word_level_congrats), Toast.LENGTH_LONG).show()
                    fragment.soundPlayer.playSound(fragment.soundPlayer.sounds.letterRewardedSoundId, 0.1f)
                    // clearNumber runs first, so the badge is shown without a count.
                    if (!badge.isVisible)
                        badge.setVisible(true)
                }
            }
        }
        /**
         * Does nothing if the fragment has no activity or the activity has no view with that id;
         * otherwise the flags are passed on to the ClickRouter.
         */
        fun attachNextLevelClick(fragment: LevelFragment, levelSolutionPalindrome: Triple<Boolean, Boolean, String>) {
            Log.d(fragment.logTag, "addNextLevelClickListener")
            fragment.activity?.let {
                val container = it.findViewById<FragmentContainerView>(R.id.container2)
                container?.setOnClickListener(ClickRouter(2, fragment, levelSolutionPalindrome))
            }
        }
        /**
         * The message is one string when both flags are false and the other string in every other
         * case; the snack bar is tracked in animators so cancelAnimations can dismiss it.
         */
        fun showLevelHintSnackbar(fragment: LevelFragment, levelSolutionPalindrome: Triple<Boolean, Boolean, String>){
            val root = fragment.binding.root
            val text = fragment.getString(
                if (!levelSolutionPalindrome.first && !levelSolutionPalindrome.second) 2132017530 else 2132017531
            )
            val snackBar = SnackBars.make(root, text, Int.MAX_VALUE, false)
            fragment.animators.add(snackBar)
            snackBar.show()
        }
    }

    /**
     * The view can be destroyed while the fragment lives on; after this, any read of binding
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The block starts each time the fragment is resumed and is cancelled when it drops below
        // RESUMED, so the first-time check runs on every resume.
        lifecycleScope.launch {

            lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED){
                // With no Context, prefs is null and the check is skipped, but the reward flow is
                // still collected.
                val prefs = getContext()?.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)

                // A missing key reads as false, so a new user is sent to the destination; the flag
                // is then stored as true, so later resumes skip this.
                if( prefs != null && prefs.getBoolean(getString(R.string.first_time_user), false) == false){
                    gameViewModel.logTutorialBegin()

                    NavHostFragment.findNavController(this@LevelFragment).navigateTo(2131361872)
                    prefs.edit{
                        this.putBoolean(getString(R.string.first_time_user), true)
                    }
                }

                // collect suspends until the block is cancelled, so it has to stay the last
                // statement.
                generalViewModel.rewardType.collect(FragmentFlowCollector(this@LevelFragment, 3))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        _binding = FragmentLevelBinding.bind(layoutInflater.inflate(R.layout.fragment_level, container, false))


        activity?.let{
            val window: Window? = it.window
            // Allows the window content to extend past the screen decorations.
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        binding.apply {
            // Fails early when the animations were not injected
            animations

            // The target is null because the layout transition sets each added or removed view as
            // the target when it runs.
            val scaleInAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                    null as Any?,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
                )
            scaleInAnimator.duration = 300
            scaleInAnimator.startDelay = 300
            scaleInAnimator.interpolator = OvershootInterpolator(1.2f)
            val scaleOutAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                    null as Any?,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)
                )
            scaleOutAnimator.duration = 300
            scaleOutAnimator.interpolator = DecelerateInterpolator()

            val myLayoutTransition = LayoutTransition()

            // The scale-in animator is used for views added to the container and the scale-out
            // animator for views removed from it.
            myLayoutTransition.setAnimator(2, scaleInAnimator)
            myLayoutTransition.setAnimator(3, scaleOutAnimator)

            gameFieldContainer.layoutTransition = myLayoutTransition
        }
        return binding.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view is already laid out with no layout pending, its sizes are valid and
        // collection starts at once; otherwise the listener waits for a layout pass.
        if(view.isLaidOut && !view.isLayoutRequested){

            collectGameUpdates()
        }
        else{
            view.addOnLayoutChangeListener(
                LevelLayoutChangeListener(this)
            )
        }
    }

    /** Collects the game events into the board while the fragment exists. */
    fun collectGameUpdates() {
        // Tied to the fragment's lifecycle, not the view's, so collection continues until
        // onDestroy; each call starts a separate collector.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED){
                gameViewModel.eventFlow.filterIsInstance<GameEvent>().collect(
                    GameUpdateCollector(this@LevelFragment))
            }
        }
    }

    /**
     * Listeners are removed as well as the animators cancelled, so no end callback reaches the
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        runningAnimators.forEach {
            it.cancel()
            it.removeAllListeners()
        }
        cancelAnimations()
        super.onDestroy()
    }

    /**
     * SnackBar.animator belongs to the class, not to one snack bar, so only the first iteration
     * finds it non-null: with two tracked snack bars it is cancelled once. The callback is removed
     * after the dismiss is dispatched, and the list is then cleared so nothing is dismissed twice
     * across calls.
     */
    fun cancelAnimations() {
        for (snackBar in animators) {
            val animator = SnackBar.animator
            if (animator != null) {
                animator.cancel()
                animator.removeAllListeners()
            }
            SnackBar.animator = null
            snackBar.dispatchDismiss(3)
            val callback = snackBar.callback
            if (callback != null) {
                snackBar.removeCallback(callback)
            }
            snackBar.dispatchDismiss(3)
        }
        animators.clear()
    }

}
