package support

import com.renvarix.hah.persistance.dto.LetterProperties

/**
 * Orders a level's letters by their home index (kinds 2 and 3 order alike, as in
 * app.confetti.ViewComparator, whose other kinds compare library types).
 */
class LetterPropertiesComparator(val type: Int) : Comparator<LetterProperties> {
    override fun compare(first: LetterProperties, second: LetterProperties): Int =
        first.homeIndex.compareTo(second.homeIndex)
}
