package director

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.OneShotPreDrawListener
import androidx.gridlayout.widget.GridLayout
import actions.LetterListener
import app.di.ViewModelComponentImpl
import app.settings.ThemeManager
import com.renvarix.hah.fragments.LevelFragment
import com.renvarix.hah.game.director.LetterState
import com.renvarix.hah.game.director.enums.SoundSelector
import com.renvarix.hah.persistance.dto.Level
import widgets.CellView
import widgets.LetterView
import widgets.SlotView
import kotlin.math.abs

/**
 * Moves the letter tiles of the board shown by [fragment]: [cells] in grid order, and [board] (the
 * grid, its column count, and the map of stored slot indexes to the grid's slot indexes).
 *
 * A tile's homeIndex is its letter row in the database; a slot's is its grid position, stored as
 * the row's friend index. A tap puts a tile at home into the first free slot and sends a placed
 * tile home; a drag drops it onto the slot under its centre (swapping with a tile already there)
 * or sends it home. Each move is written through the game view model, which checks the answer.
 */
class CellDirector(
    val fragment: LevelFragment,
    @JvmField val cells: List<CellView>,
    val board: Triple<GridLayout, Int, Map<Int, Int>>
) : LetterListener {

    val letters: List<LetterView> = cells.filterIsInstance<LetterView>()
    val slots: List<SlotView> = cells.filterIsInstance<SlotView>()

    /** Each letter row's home cell: the tile that lies there at first. */
    private val homes: Map<Int, LetterView> = letters.associateBy { it.homeIndex }
    private val touchSlop = ViewConfiguration.get(fragment.requireContext()).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    init {
        val themeManager = (fragment.generatedComponent() as ViewModelComponentImpl)
            .activityComponent.themeManagerProvider.get() as ThemeManager
        for (letter in letters) {
            letter.effects = themeManager
            letter.setOnTouchListener(TileTouch())
        }
        fragment.letterListener = this
        OneShotPreDrawListener.add(board.first) { restore(fragment.gameViewModel.level.value) }
    }

    /** Puts back the tiles the database has in slots, and stores the board's column count. */
    private fun restore(level: Level) {
        val moved = mutableListOf<Pair<Int, Int>>()
        for (properties in level.lettersProperties) {
            if (properties.friendIndex == -666) continue
            val slotIndex = board.third[properties.friendIndex] ?: properties.friendIndex
            val letter = letters.find { it.homeIndex == properties.homeIndex } ?: continue
            val slot = slots.find { it.homeIndex == slotIndex && !it.isHyphen } ?: continue
            pair(letter, slot)
            letter.locked = properties.locked
            letter.x = slot.left.toFloat()
            letter.y = slot.top.toFloat()
            letter.pos.set(letter.x, letter.y)
            letter.currentPos.set(letter.x, letter.y)
            letter.updateAppearance(4)
            if (slotIndex != properties.friendIndex) moved += Pair(letter.homeIndex, slotIndex)
        }
        if (level.levelInfo.columnCount != board.second) {
            fragment.gameViewModel.updateColumnCount(board.second)
            for ((row, slot) in moved) fragment.gameViewModel.updateFriendIndex(row, slot)
        }
    }

    override fun onResolve(letter: LetterView) {
        val tap = abs(letter.x - letter.currentPos.x) < touchSlop && abs(letter.y - letter.currentPos.y) < touchSlop
        if (tap) {
            val free = slots.firstOrNull { !it.isHyphen && it.friend == null }
            if (letter.friend == null && free != null) placeLetter(letter, free, false, false)
            else releaseCell(letter, true)
            return
        }
        val centreX = letter.x + letter.width / 2f
        val centreY = letter.y + letter.height / 2f
        val target = slots.firstOrNull {
            !it.isHyphen && centreX >= it.left && centreX < it.right && centreY >= it.top && centreY < it.bottom
        }
        when {
            target == null -> releaseCell(letter, true)
            target == letter.friend -> slide(letter, target.left.toFloat(), target.top.toFloat())
            else -> placeLetter(letter, target, false, false)
        }
    }

    /**
     * Puts [letter] into [slot]; a tile already there changes places with it. A [locked] letter
     * (a hint) stays there for good.
     */
    fun placeLetter(letter: LetterView, slot: SlotView, locked: Boolean, last: Boolean) {
        val occupant = slot.friend
        if (occupant != null && occupant != letter) {
            swapLetters(letter, occupant, true)
        } else {
            letter.friend?.friend = null
            pair(letter, slot)
            slide(letter, slot.left.toFloat(), slot.top.toFloat())
            letter.effects?.playSelectionSound(SoundSelector.PLACE_LETTER_IN_EMPTY_BOX)
            fragment.gameViewModel.updateFriendIndex(letter.homeIndex, slot.homeIndex)
        }
        if (locked) {
            letter.locked = true
            fragment.gameViewModel.setLetterLocked(letter.homeIndex)
        }
    }

    /**
     * [first] and [second] change places; in the database their two rows swap letters and keep
     * their slots.
     */
    fun swapLetters(first: LetterView, second: LetterView, animate: Boolean) {
        val firstRow = first.homeIndex
        val secondRow = second.homeIndex
        val firstSlot = first.friend
        val secondSlot = second.friend
        first.homeIndex = secondRow
        second.homeIndex = firstRow
        first.friend = null
        second.friend = null
        if (secondSlot != null) pair(first, secondSlot) else first.friend = null
        if (firstSlot != null) pair(second, firstSlot)
        moveToPlace(first, animate)
        moveToPlace(second, animate)
        first.effects?.playSelectionSound(SoundSelector.SWITCH_LETTERS)
        fragment.gameViewModel.updateLetters(first.text[0], second.text[0], firstRow, secondRow)
    }

    /** Sends [letter] back to its home cell, out of its slot. */
    fun releaseCell(letter: LetterView, animate: Boolean) {
        if (letter.locked) {
            moveToPlace(letter, animate)
            return
        }
        letter.friend?.friend = null
        letter.friend = null
        moveToPlace(letter, animate)
        fragment.gameViewModel.resetLetterInfo(letter.homeIndex)
    }

    /** A [letter] not [placed] goes back home (after a wrong answer); a placed one stays. */
    fun updateLetter(letter: LetterView, placed: Boolean) {
        if (!placed) releaseCell(letter, true)
    }

    private fun pair(letter: LetterView, slot: SlotView) {
        letter.friend = slot
        slot.friend = letter
    }

    private fun moveToPlace(letter: LetterView, animate: Boolean) {
        val place: View = letter.friend ?: homes[letter.homeIndex] ?: letter
        if (animate) {
            slide(letter, place.left.toFloat(), place.top.toFloat())
        } else {
            letter.x = place.left.toFloat()
            letter.y = place.top.toFloat()
            letter.pos.set(letter.x, letter.y)
            letter.currentPos.set(letter.x, letter.y)
        }
    }

    private fun slide(letter: LetterView, x: Float, y: Float) {
        letter.pos.set(x, y)
        letter.state = LetterState.ANIMATION
        letter.state.onSlide(letter, (x - letter.x).toInt(), (y - letter.y).toInt(), 1)
    }

    /** Drives a tile's LetterState from its touch events. */
    private inner class TileTouch : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val letter = view as LetterView
            if (letter.locked) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (letter.state != LetterState.HOME) return false
                    downX = event.rawX
                    downY = event.rawY
                    letter.currentPos.set(letter.x, letter.y)
                    letter.state = LetterState.DRAGGING
                    letter.state.onTouchDown(letter, view, event)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (abs(event.rawX - downX) >= touchSlop || abs(event.rawY - downY) >= touchSlop)
                        letter.state.onTouchMove(letter, view, event)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (letter.state != LetterState.DRAGGING) return false
                    letter.state.onRelease(letter)
                    letter.translationZ = 1f
                    letter.state = LetterState.RESOLVING
                    letter.state.onResolve(letter)
                    if (letter.state == LetterState.RESOLVING) letter.state = LetterState.HOME
                }
            }
            return true
        }
    }
}
