package levels

import android.content.Context

/**
 * Measures the level board: whether a grid of square cells, each with slotMargin on every side,
 * fits into a container, and how the palindrome breaks into rows.
 */
class ScoreBoardView(val context: Context) {
    var slotMargin: Int = 0

    /** Whether [columns] cells of [side] px overflow the width of [size]; second is the grid width. */
    fun exceedsWidth(size: Pair<Int, Int>, columns: Int, side: Float): Pair<Boolean, Float> {
        val width = columns * (side + 2 * slotMargin)
        return Pair(width > size.first, width)
    }

    /** Whether [lines] rows of [side] px overflow the height of [size]; second is the grid height. */
    fun exceedsHeight(size: Pair<Int, Int>, lines: Int, side: Float): Pair<Boolean, Float> {
        val height = lines * (side + 2 * slotMargin)
        return Pair(height > size.second, height)
    }

    companion object {
        /**
         * Breaks [text] into rows of exactly [columns] characters: words stay whole on a row where
         * they fit, a word longer than a row is cut, and each row is filled up with spaces, so the
         * n-th character of the joined rows sits in grid cell n.
         */
        @JvmStatic
        fun splitIntoLines(columns: Int, text: String): List<String> {
            val lines = mutableListOf<String>()
            var line = ""
            for (word in text.split(" ").filter { it.isNotEmpty() }) {
                for (piece in word.chunked(columns)) {
                    if (line.isEmpty()) {
                        line = piece
                    } else if (line.length + 1 + piece.length <= columns) {
                        line += " $piece"
                    } else {
                        lines.add(line.padEnd(columns))
                        line = piece
                    }
                }
            }
            if (line.isNotEmpty()) lines.add(line.padEnd(columns))
            return lines
        }
    }
}
