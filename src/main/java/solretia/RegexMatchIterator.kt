package solretia

/**
 * Yields the ranges of the input between delimiter matches found by the sequence's getNextMatch,
 * from startIndex on; with a positive limit, at most limit ranges, the last covering the rest.
 */
class RegexMatchIterator(private val sequence: RegexMatchSequence) : Iterator<IntRange> {
    // -1 unknown, 0 done, 1 a range is ready
    private var nextState: Int = -1
    private var currentStartIndex: Int = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var nextSearchIndex: Int = currentStartIndex
    private var nextItem: IntRange? = null
    private var counter: Int = 0

    private fun calcNext() {
        val input = sequence.input
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > input.length) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = sequence.getNextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun next(): IntRange {
        if (nextState == -1) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }
}
