/*
 * Represents an inclusive Long range with step 1, built on Color2's first and last and exposed
 * through the ClosedRange and ComparableRange2 interfaces. Membership, emptiness, equality and
 * hashing all come from first and last, so any range whose first exceeds last counts as the same
 * empty value.
 */
package solretia

internal class LongClosedRange(start: Long, endInclusive: Long) : Color2(start, endInclusive, 1L), ComparableRange2<Long>, ClosedRange<Long> {

    override val start: Long
        get() = first
    override val endInclusive: Long
        get() = last

    @Deprecated("Can throw an exception when it's impossible to represent the value with Long type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    override val endExclusive: Long
        get() {
            // If last is Long.MAX_VALUE, last + 1 would wrap to Long.MIN_VALUE, so the getter
            // throws instead.
            if (last == Long.MAX_VALUE) {
                throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
            }
            return last + 1L
        }

    override fun contains(value: Long): Boolean {
        return first <= value && value <= last
    }

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal to each other, e.g. 1..0 equals 5..2, which agrees with hashCode
     * returning -1 for every empty range.
     */
    override fun equals(other: Any?): Boolean =
        other is LongClosedRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    /**
     * Each Long is folded to 32 bits by XORing its high half into its low half before the two are
     * combined.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Long. */
        val empty: LongClosedRange = LongClosedRange(1, 0)
    }
}
