/*
 * Represents an arithmetic sequence of characters running from a start toward an inclusive end by
 * a signed step, iterated by CharRangeIterator over first, last and step.
 */
package solretia

public open class CharProgression
public constructor(start: Char, endInclusive: Char, step: Int) : Iterable<Char> {
    init {
        require(step != 0) { "Step must be non-zero."}
        require(step != Int.MIN_VALUE) { "Step must be greater than Int.MIN_VALUE to avoid overflow on negation."}
    }

    public val first: Char = start

    public val last: Char = getProgressionLastElement(start.code, endInclusive.code, step).toChar()

    public val step: Int = step

    override fun iterator(): CharIterator = CharRangeIterator(first, last, step)

    // A positive step is empty when first is above last, and a negative step is empty when first
    // is below last.
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // Any two empty progressions compare equal whatever their bounds or step.
    override fun equals(other: Any?): Boolean = other is CharProgression &&
            (isEmpty() && other.isEmpty() ||
                    first == other.first &&
                    last == other.last &&
                    step == other.step)

    // For 'a'..'c' step 1 the hash is 31 * (31 * 97 + 99) + 1 = 96287.
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (31 * first.code + last.code) + step)

    // Negating step here cannot overflow because Int.MIN_VALUE is rejected at construction.
    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"


    public companion object {

        public fun fromClosedRange(rangeStart: Char, rangeEnd: Char, step: Int): CharProgression =
            CharProgression(rangeStart, rangeEnd, step)

    }
}
