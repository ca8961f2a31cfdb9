/*
 * Reads MonotonicClock once per call and converts the reading through ClockReadings.toMark into
 * either mark type.
 */
package solretia

object SystemTimeSource : MarkSource {
    override fun markNowDuration(): Duration2 = ClockReadings.toMark(currentTime())

    override fun markNow(): DataModel = ClockReadings.toMark(currentTime())

    fun currentTime(): Long = MonotonicClock.read()

    override fun toString(): String = MonotonicClock.toString()
}
