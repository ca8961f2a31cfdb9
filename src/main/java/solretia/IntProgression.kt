package solretia

internal open class IntProgression
private constructor(
    start: Int,
    endInclusive: Int,
    val step: Int
) : Iterable<UInt> {
    init {
        // A zero step never advances; Int.MIN_VALUE is rejected because negating it, as toString
        // does, overflows back to itself.
        require(step != 0) { "Step must be non-zero." }
        require(step != Int.MIN_VALUE) {
            "Step must be greater than Int.MIN_VALUE to avoid overflow on negation."
        }
    }

    val first = start
    val last = getProgressionLastElementInt(start, endInclusive, step)

    override fun iterator(): Iterator<UInt> = IntProgressionIterator(first, last, step)

    // Bounds are compared as unsigned, so negative Ints count as larger than every positive Int.
    open fun isEmpty(): Boolean = if (step > 0) first.toUInt() > last.toUInt() else first.toUInt() < last.toUInt()

    // All empty progressions are equal whatever their bounds, which is why they share the hash -1.
    override fun equals(other: Any?): Boolean =
        other is IntProgression && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun toString(): String = if (step > 0) "${first.toUInt()}..${last.toUInt()} step $step" else "${first.toUInt()} downTo ${last.toUInt()} step ${-step}"

    companion object {
        /**
         * Creates IntProgression within the specified bounds of a closed range.
         *
         * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value not excluding it, with the specified [step].
         * In order to go backwards the [step] must be negative.
         *
         * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
         */
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression =
            IntProgression(rangeStart, rangeEnd, step)
    }
}
