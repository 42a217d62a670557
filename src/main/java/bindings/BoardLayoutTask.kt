package bindings

import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import com.renvarix.hah.fragments.LevelFragment
import director.CellDirector
import widgets.CellView
import widgets.LetterView

/**
 * Finishes the board [grid] of [fragment] once it is laid out, before it is drawn: every cell gets
 * its grid position as homeIndex (a tile its letter row), every child (tiles, slots and spaces) the tile size and the board's
 * slotMargin on each side, and the fragment gets the director of [cells].
 */
class BoardLayoutTask(
    val grid: GridLayout,
    val fragment: LevelFragment,
    val cells: List<CellView>,
    val board: Triple<GridLayout, Int, Map<Int, Int>>
) : Runnable {
    override fun run() {
        val margin = fragment.levelCreator.slotMargin
        val side = cells.firstOrNull()?.width ?: 0
        // A tile's homeIndex is its letter row: tiles are laid out in row order, less dashes and gaps.
        val rows = fragment.gameViewModel.level.value.lettersProperties.sortedBy { it.homeIndex }
            .filter { it.letter != '-' && !it.letter.isWhitespace() }.map { it.homeIndex }.iterator()
        for ((index, child) in grid.children.withIndex()) {
            if (child is LetterView) child.homeIndex = if (rows.hasNext()) rows.next() else index
            else if (child is CellView) child.homeIndex = index
            val params = child.layoutParams as GridLayout.LayoutParams
            params.width = side
            params.height = side
            params.setMargins(margin, margin, margin, margin)
            child.layoutParams = params
        }
        fragment.cellDirector = CellDirector(fragment, cells, board)
    }
}
