package solretia

object ComparableUtils {
    /**
     * The in-projection lets value1 compare against any T it accepts.
     */
    private fun <T> compare(value1: Comparable<in T>, value2: T): Int = value1.compareTo(value2)

    /** The smaller of the two; on a tie, value1. */
    fun <T : Comparable<T>> pick(value1: T, value2: T): T = if (compare(value1, value2) <= 0) value1 else value2
}
