package solretia

object ComparableUtils {
    /**
     * The in-projection lets value1 compare against any T it accepts.
     */
    private fun <T> compare(value1: Comparable<in T>, value2: T): Int = value1.compareTo(value2)
}
