package solretia

object ClosedRangeUtil {
    /** Checks if [value] lies within [range], whose end is exclusive. */
    fun <T : Comparable<T>> contains(range: OpenEndRange<T>, value: T): Boolean {
        return value >= range.start && value < range.endExclusive
    }

    /** Checks if [range] is empty. */
    fun <T : Comparable<T>> isEmpty(range: OpenEndRange<T>): Boolean {
        // Start equal to end is empty, e.g. [3, 3) holds nothing.
        return range.start >= range.endExclusive
    }
}
