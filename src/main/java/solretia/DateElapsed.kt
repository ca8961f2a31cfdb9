package solretia

import java.util.Date

/**
 * The current wall-clock time as a Date.
 */
fun currentDate(): Date = Date(TimeSource.nowMillis())

/**
 * Milliseconds from this date until now; negative for a date in the future.
 */
fun Date.elapsedMillis(): Long = TimeSource.nowMillis() - time
