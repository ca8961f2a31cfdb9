/*
 * Supplies monotonic time marks as nanoseconds elapsed since this object was initialised, and
 * forwards elapsed-time and mark arithmetic to TimeArithmetic in nanoseconds.
 */
package solretia

object MonotonicClock : ComparableTimeSource {
    /**
     * Captured once at initialisation; subtracting it keeps readings small and starting near zero.
     */
    private val synchronizeOnField: Long = System.nanoTime()

    override fun markNow(): DataModel = DataModel(_marker())

    private fun _marker(): Long = System.nanoTime() - synchronizeOnField

    internal fun _elapsedSince(startedAtNanos: Long) =
        TimeArithmetic.elapsedBetween(_marker(), startedAtNanos, ClockSource2.NANOSECONDS)

    internal fun _plusDurations(left: Long, right: Long) =
        TimeArithmetic.readingDifference(left, right, ClockSource2.NANOSECONDS)

    internal fun differenceBetween(mark1: Long, mark2: Long): DataModel {
        return DataModel(TimeArithmetic.addToReading(mark1, ClockSource2.NANOSECONDS, mark2))
    }

    override fun toString(): String {
        return "TimeSource(System.nanoTime())"
    }

}
