package solretia

public open class UnsignedLongProgression
internal constructor(
    start: ULong,
    endInclusive: ULong,
    step: Long
) : Iterable<ULong> {
    init {
        // A zero step could never reach last.
        if (step == 0.toLong()) throw IllegalArgumentException("Step must be non-zero.")
        // Long.MIN_VALUE is refused because negating it overflows back to itself, and toString
        // negates a negative step.
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    public val first: ULong = start

    /**
     * The last element in the progression.
     */
    public val last: ULong = ULongProgression.fromClosedRange(start, endInclusive, step).last

    /**
     * The step of the progression.
     */
    public val step: Long = step

    // Iteration stops at the computed last rather than at endInclusive.
    final override fun iterator(): Iterator<ULong> = ULongProgression.fromClosedRange(first, last, step).iterator()

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // All empty progressions are equal whatever their bounds or step, which is consistent with
    // hashCode returning -1 for them.
    override fun equals(other: Any?): Boolean =
        other is UnsignedLongProgression && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last && step == other.step)

    // For first = 1, last = 3, step = 1 this gives (1*31 + 3)*31 + 1 = 1055. Using ushr on step
    // keeps a negative step from smearing sign bits into the low half.
    override fun hashCode(): Int =
        if (isEmpty()) -1
        else ((first xor (first shr 32)).toInt() * 31 + (last xor (last shr 32)).toInt()) * 31 + (step xor (step ushr 32)).toInt()

    // A negative step prints with downTo and as a positive magnitude. For example, step -2 from 10
    // to 0 reads "10 downTo 0 step 2".
    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    public companion object {
        /**
         * Creates a progression that starts with [rangeStart] and goes toward [rangeEnd] with the specified [step].
         *
         * [step] must be greater than `Long.MIN_VALUE` and not equal to zero.
         */
        public fun fromClosedRange(rangeStart: ULong, rangeEnd: ULong, step: Long): UnsignedLongProgression = UnsignedLongProgression(rangeStart, rangeEnd, step)
    }
}
