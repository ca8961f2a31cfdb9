/*
 * Marks a point in time as a raw double reading from a time source plus a Long-encoded duration
 * offset. plus returns a new mark with a shifted offset. elapsedNow measures from the source's
 * current reading. minus(Duration2) gives the gap between two marks of the same source, and equals
 * is built on that gap.
 */
package solretia

class DoubleTimeMark private constructor(
    private val reading: Double,
    private val timeSource: DoubleTimeSourceBase,
    private val offset: Long,
) : Duration2 {

    override fun compareTo(other: Duration2): Int {
        return TimeMath.compareTo(this, other)
    }

    override fun hasPassedNow(): Boolean {
        return TimeMath.hasPassedNow(this)
    }

    override fun plus(duration: Long): Duration2 {
        // Reading and source are kept and only the offset moves, so each plus yields a separate
        // immutable mark.
        return DoubleTimeMark(this.reading, this.timeSource, Amounts.plus(offset, duration))
    }

    override fun hasNotPassedNow(): Boolean {
        return TimeMath.hasNotPassedNow(this)
    }

    /**
     * Converts the reading gap using the source's unit, then subtracts the offset. A mark pushed
     * 2s forward shows 2s less elapsed.
     */
    override fun elapsedNow(): Long {
        return Amounts.minus(
            DurationArithmetic.toDuration(
            timeSource.readValue() - reading,
            timeSource.unit
        ), offset)
    }

    override fun minus(duration: Long): Duration2 {
        return TimeMath.minus(this, duration)
    }

    override fun minus(other: Duration2): Long {
        // Sources are compared with ==, and any mismatch falls through to the exception.
        if (other is DoubleTimeMark && timeSource == other.timeSource) {
            // Two equal infinite offsets would otherwise be subtracted as infinity minus infinity,
            // so zero is returned at once.
            if (Amounts.areEqual(offset, other.offset) && Amounts.isInfinite(offset)) {
                return Amounts.Companion.zero()
            }
            val duration2 = Amounts.minus(offset, other.offset)
            val duration = DurationArithmetic.toDuration(reading - other.reading, timeSource.unit)
            // The reading gap and offset gap cancel here. For example, a 3s reading gap with a -3s
            // offset gap returns zero directly instead of summing.
            return if (Amounts.areEqual(duration, Amounts.negate(duration2))) {
                Amounts.Companion.zero()
            } else {
                Amounts.plus(duration, duration2)
            }
        }
        throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")
    }

    override fun equals(other: Any?): Boolean {
        // Marks with different readings but compensating offsets count as equal, because only
        // their difference is checked.
        if (other !is DoubleTimeMark || timeSource != other.timeSource || !Amounts.areEqual(minus(other), Amounts.Companion.zero())) {
            return false
        }
        return true
    }

    /**
     * Hashes the reading-plus-offset sum, the same quantity whose difference minus compares with
     * zero.
     */
    override fun hashCode(): Int {
        return Amounts.hash(
            Amounts.plus(DurationArithmetic.toDuration(reading, timeSource.unit), offset)
        )
    }

    override fun toString(): String {
        return "DoubleTimeMark(${reading}${DurationFormatter2.shortName(timeSource.unit)} " +
                "+ ${Amounts.asString(offset)}, $timeSource)"
    }
}
