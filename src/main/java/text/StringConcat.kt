package text

/** String joins of the hints screen. */
object StringConcat {
    /** The prefix followed by the number, e.g. ("level", 5) gives "level5". */
    @JvmStatic
    fun concatNumber(number: Int, prefix: String): String = prefix + number

    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
