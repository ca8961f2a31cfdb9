/*
 * Numbers every TimeUnit constant by ascending size, from 1 for NANOSECONDS to 7 for DAYS. For
 * example, SECONDS maps to 4.
 */
package solretia

import java.util.concurrent.TimeUnit

// Ordinal lookup table used by `when` over TimeUnit.
object TimeUnitMapping {

        /**
         * The array is sized from values(), so indexing by any constant's ordinal stays in bounds.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray = IntArray(TimeUnit.values().size).apply {
            this[TimeUnit.NANOSECONDS.ordinal] = 1
            this[TimeUnit.MICROSECONDS.ordinal] = 2
            this[TimeUnit.MILLISECONDS.ordinal] = 3
            this[TimeUnit.SECONDS.ordinal] = 4
            this[TimeUnit.MINUTES.ordinal] = 5
            this[TimeUnit.HOURS.ordinal] = 6
            this[TimeUnit.DAYS.ordinal] = 7
        }
}
