package solution

/**
 * The puzzle of a level: the palindrome's characters in a random order, the tiles the player must
 * put back in order. Dashes are shuffled along with the letters; callers strip them afterwards.
 * A palindrome of two or more different letters never comes back in its solved order.
 */
fun String.toSolutionState(): String {
    val letters = replace("-", "")
    var puzzle: String
    do {
        puzzle = toList().shuffled().joinToString("")
    } while (letters.toSet().size > 1 && puzzle.replace("-", "") == letters)
    return puzzle
}
