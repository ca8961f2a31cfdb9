package solretia

/**
 * Base for clocks that read a [Long] value; marks are measured from the first reading.
 */
abstract class DurationSpan(
    protected val unit: ClockSource2
) : ElapsedSource {
    /** Clock reading taken on first use; marks are measured from it. */
    private val origin: ValueHolder5<Long> = Lazies.of(ElapsedTimeSupplier(this))

    /** Returns the current value of this clock. */
    abstract fun currentTime(): Long

    private fun originValue(): Long = origin.value

    /**
     * Marks are relative to the cached origin, not raw clock readings.
     */
    private fun elapsed(): Long = currentTime() - originValue()

    /** Returns the mark of the current moment in this clock. */
    override fun markNow(): Duration2 {
        // Each mark carries this source and a zero offset.
        return ElapsedMark(elapsed(), this, DurationOps.ZERO)
    }
}
