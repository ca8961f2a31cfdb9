/*
 * Orders by the wrapped comparator and, only on a tie, by the keySelector results through
 * compareValues, which puts a null key before any non-null one.
 */
package solretia

import java.util.Comparator

class ThenByComparator<T>(
    private val comparator: Comparator<T>,
    private val keySelector: (T) -> Comparable<*>?,
) : Comparator<T> {
    override fun compare(
        lhs: T,
        rhs: T,
    ): Int {
        val primary = comparator.compare(lhs, rhs)
        if (primary != 0) return primary
        return compareValues(keySelector(lhs), keySelector(rhs))
    }
}
