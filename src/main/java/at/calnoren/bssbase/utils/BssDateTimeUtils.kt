/*
 * Keeps one millisecond offset in the companion object, and currentTimeMillis adds it to the
 * system clock. setOffset replaces the offset rather than adding to it, and resetOffset sets it
 * back to zero.
 */
package at.calnoren.bssbase.utils

class BssDateTimeUtils private constructor() {
    companion object {
        private var instance: BssDateTimeUtils? = null

        @JvmStatic
        internal fun getInstance(): BssDateTimeUtils {
            if (instance == null) {
                instance = BssDateTimeUtils()
            }
            return instance as BssDateTimeUtils
        }

        var offset: Long = 0

        fun currentTimeMillis() : Long {
            return System.currentTimeMillis() + offset
        }

        fun setOffset(days: Int = 0, hours: Int = 0, minutes: Int = 0, seconds: Int = 0, milliseconds: Int = 0) {
            // Long factors keep large day counts from overflowing Int, e.g. days=1, hours=2 gives
            // 86,400,000 + 7,200,000 = 93,600,000 ms, and negative arguments shift the clock
            // backwards.
            offset = days * 24L * 60L * 60L * 1000L +
                hours * 60L * 60L * 1000L +
                minutes * 60L * 1000L +
                seconds * 1000L +
                milliseconds
        }

        fun resetOffset() {
            offset = 0
        }
    }
}
