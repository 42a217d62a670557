package director

import androidx.gridlayout.widget.GridLayout
import com.renvarix.hah.fragments.LevelFragment
import widgets.CellView
import widgets.LetterView

/**
 * Holds the cells of the board shown by [fragment]: [cells] in grid order, and [board] (the grid,
 * its column count, and the map of stored slot indexes to the grid's slot indexes).
 */
class CellDirector(
    val fragment: LevelFragment,
    val cells: List<CellView>,
    val board: Triple<GridLayout, Int, Map<Int, Int>>
) {
    /**
     * A letter that is not [placed] goes back to its home cell; a placed one stays where it is.
     */
    fun updateLetter(letter: LetterView, placed: Boolean) {
        if (!placed) {
            letter.animate().translationX(0f).translationY(0f).start()
        }
    }
}
