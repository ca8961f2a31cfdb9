/*
 * Declares a range over comparable values with an inclusive end, plus emptiness and membership
 * checks.
 */
package solretia

interface ComparableRange2<T : Comparable<T>> {
    val start: T
    val endInclusive: T
    fun isEmpty(): Boolean
    operator fun contains(value: T): Boolean
}
