/*
 * Times a block against the shared SystemTimeSource, a given clock, or a mark from a MarkSource.
 * The TimedValue variants also return the block's result, paired with the elapsed time in a
 * TimedResult.
 */
package solretia

inline fun measureTime(block: () -> Unit): Long {
    val clock = SystemTimeSource
    val start = clock.currentTime()
    // Because the function is inline, an exception or non-local return from block exits before the
    // elapsed time is read, and no value is returned.
    block()
    return MonotonicMark.elapsedSince(start)
}

inline fun measureTimeWithMark(mark: MarkSource, block: () -> Unit): Long {
    val m = mark.provide()
    block()
    return m.elapsed()
}

inline fun measureTimeWithClock(clock: SystemTimeSource, block: () -> Unit): Long {
    val start = clock.currentTime()
    block()
    return MonotonicMark.elapsedSince(start)
}

inline fun <T> measureTimedValue(block: () -> T): TimedResult<T> {
    val clock = SystemTimeSource
    val start = clock.currentTime()
    val result = block()
    return TimedResult(result, MonotonicMark.elapsedSince(start))
}

inline fun <T> measureTimedValueWithMark(mark: MarkSource, block: () -> T): TimedResult<T> {
    val m = mark.provide()
    val result = block()
    return TimedResult(result, m.elapsed())
}

inline fun <T> measureTimedValueWithClock(clock: SystemTimeSource, block: () -> T): TimedResult<T> {
    val start = clock.currentTime()
    val result = block()
    return TimedResult(result, MonotonicMark.elapsedSince(start))
}
