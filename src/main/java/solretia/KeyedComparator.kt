/*
 * Sorts first by a supplied comparator and calls KeyComparisons on keys from the selector only
 * when that comparator reports a tie.
 */
package solretia

class KeyedComparator<T>(
    private val comparator: Comparator<in T>,
    private val selector: (T) -> Comparable<*>
) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val result: Int = this.comparator.compare(first, second)
        // Ties are broken by the selected key in descending order.
        return if (result != 0) {
            result
        } else KeyComparisons.compareKeys(
            this.selector.invoke(second),
            this.selector.invoke(first) as Comparable<Comparable<*>>
        )
    }
}
