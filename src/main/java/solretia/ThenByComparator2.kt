/*
 * Orders by the primary comparator, and on a tie compares the selected keys with the secondary
 * comparator.
 */
package solretia

class ThenByComparator2<T>(
    private val primary: Comparator<T>,
    private val secondary: Comparator<Any?>,
    private val keySelector: (T) -> Any?
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val p = primary.compare(o1, o2)
        if (p != 0) return p
        // Keys are selected only on a primary tie, and the secondary comparator must accept null
        // keys.
        return secondary.compare(keySelector.invoke(o1), keySelector.invoke(o2))
    }
}
