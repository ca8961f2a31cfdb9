package solretia

/**
 * Finds the next of the given delimiter chars from a start index,
 * yielding the pair (index, 1) or null when none is left.
 */
class DelimiterMatcher internal constructor(
    private val delimiters: CharArray,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(text: CharSequence, start: Int): Pair<Int, Int>? {
        return findDelimiter(text, start)
    }

    /**
     * A negative start is treated as 0. A start past the end, or an empty delimiter set, gives
     * null. The match length is always 1.
     */
    fun findDelimiter(text: CharSequence, start: Int): Pair<Int, Int>? {
        val index = text.indexOfAny(delimiters, start, ignoreCase)
        return if (index >= 0) index to 1 else null
    }
}
