/*
 * Extends ComparableRange2 over comparable values with a check against explicit low and high
 * bounds.
 */
package solretia

interface ComparableRange3<T : Comparable<T>> : ComparableRange2<T> {
    override fun contains(value: T): Boolean

    override fun isEmpty(): Boolean

    fun isInBounds(low: T, high: T): Boolean
}
