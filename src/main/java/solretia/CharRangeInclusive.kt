/*
 * Models a closed interval of characters stepping by one, built on CharProgression, which supplies
 * first and last. Membership and emptiness are answered from those two bounds, and the same
 * interval is also exposed as an open-ended range. Equality and hashing treat every empty range as
 * one value.
 */
package solretia

public class CharRangeInclusive(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ComparableRange2<Char>, ClosedRange<Char>, OpenEndRange<Char> {
    public override val start: Char get() = first
    public override val endInclusive: Char get() = last

    @Deprecated("Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    public override val endExclusive: Char get() {
        // For 'a'..'c' the exclusive bound is 'd', but past MAX_VALUE no Char exists, so this
        // throws instead of returning a value.
        if (last == Char.MAX_VALUE) error("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
        return last + 1
    }

    public override fun contains(value: Char): Boolean = first <= value && value <= last

    /**
     * A range is empty when first exceeds last, as EMPTY does with bounds 1 and 0.
     */
    public override fun isEmpty(): Boolean = first > last

    /**
     * Any two empty ranges are equal whatever their bounds, which is why hashCode gives every
     * empty range the same -1.
     */
    public override fun equals(other: Any?): Boolean =
        other is CharRangeInclusive && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.code + last.code)

    public override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRangeInclusive = CharRangeInclusive(1.toChar(), 0.toChar())
    }
}
