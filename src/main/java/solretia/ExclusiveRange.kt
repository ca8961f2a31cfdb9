/*
 * Keeps a half-open range of comparable values whose equality treats every empty range as the
 * same.
 */
package solretia

/**
 * A range of comparable values that includes [start] but not [endExclusive].
 */
open class ExclusiveRange<T : Comparable<T>>(
    override val start: T,
    override val endExclusive: T,
) : OpenEndRange<T> {

    override fun contains(value: T): Boolean =
        super.contains(value)

    override fun isEmpty(): Boolean =
        super.isEmpty()

    override fun equals(other: Any?): Boolean {
        // Empty ranges compare equal whatever their bounds, so 5..<5 equals 9..<2, since both fail
        // start < endExclusive.
        return other is ExclusiveRange<*> && (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)
    }

    override fun hashCode(): Int {
        // The fixed -1 for empty ranges keeps hashCode consistent with that equality.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()
    }

    override fun toString(): String {
        return "$start..<$endExclusive"
    }
}
