/*
 * Throttles a count of the entries in one directory and reports whether that count stays below a
 * fixed ceiling, warning through an optional Coil Logger when it does not. checkLimit is the
 * public entry: under the object's lock it asks shouldCheck whether a fresh count is due, and
 * otherwise returns the cached answer. The three mutable fields are shared by all callers and,
 * after initialisation, are only touched inside that lock. The first call always counts, because
 * checkCount starts at the call threshold.
 */
package solretia

import android.os.SystemClock
import android.util.Log
import java.io.File
import coil.util.Logger

object FileDescriptorCounter {
    /**
     * Directory whose listing is counted; its path is assembled once when the object initialises,
     * with entries derived from ones set above, so the assignment order matters.
     */
    private val descriptorDir: File = run {
        val chars = CharArray(13)
        chars[12] = (0x2f28 xor 0x2f4c).toChar()
        chars[9] = (chars[12].code xor 2).toChar()
        chars[10] = (chars[12].code xor 0x4b).toChar()
        chars[0] = (chars[9].code xor 0x49).toChar()
        chars[4] = (chars[0].code xor 0x4c).toChar()
        chars[5] = (chars[4].code xor 0x4c).toChar()
        chars[6] = (chars[5].code xor 0x5c).toChar()
        chars[1] = (chars[0].code xor 0x5f).toChar()
        chars[8] = (chars[0].code xor 0x43).toChar()
        chars[7] = (chars[8].code xor 9).toChar()
        chars[2] = (chars[10].code xor 0x5d).toChar()
        chars[11] = (chars[0].code xor 0x49).toChar()
        chars[3] = (chars[0].code xor 0x40).toChar()
        File(String(chars).intern())
    }

    /**
     * Calls since the last count; starting at 30 rather than 0 makes the very first checkLimit
     * call count immediately.
     */
    private var checkCount: Int = 30

    /**
     * Uptime of the last count, initialised when the object loads; SystemClock.uptimeMillis does
     * not advance in deep sleep, so sleep time does not make a count due.
     */
    private var lastCheckMillis: Long = SystemClock.uptimeMillis()

    /**
     * Answer from the most recent count, returned unchanged between counts; true until a count
     * says otherwise.
     */
    private var withinLimit: Boolean = true

    // Recounts the entries of descriptorDir when due and reports whether they stay below MAX_DESCRIPTORS.
    fun checkLimit(config: Logger?): Boolean {
        // Message prefix for the warning, built on every call before the lock is taken, even when
        // nothing is logged.
        val prefixChars = CharArray(75)
        prefixChars[45] = (0x393a xor 0x3958).toChar()
        prefixChars[10] = (prefixChars[45].code xor 3).toChar()
        prefixChars[41] = (prefixChars[45].code xor 0x42).toChar()
        prefixChars[66] = (prefixChars[41].code xor 0x52).toChar()
        prefixChars[19] = (prefixChars[10].code xor 0xc).toChar()
        prefixChars[15] = (prefixChars[66].code xor 0x13).toChar()
        prefixChars[48] = (prefixChars[45].code xor 0x42).toChar()
        prefixChars[25] = (prefixChars[41].code xor 0x41).toChar()
        prefixChars[5] = (prefixChars[41].code xor 0x45).toChar()
        prefixChars[4] = (prefixChars[5].code xor 9).toChar()
        prefixChars[0] = (prefixChars[48].code xor 0x75).toChar()
        prefixChars[11] = (prefixChars[45].code xor 0xe).toChar()
        prefixChars[33] = (prefixChars[0].code xor 0x37).toChar()
        prefixChars[26] = (prefixChars[4].code xor 0x1e).toChar()
        prefixChars[8] = (prefixChars[11].code xor 3).toChar()
        prefixChars[60] = (prefixChars[26].code xor 0x17).toChar()
        prefixChars[74] = (prefixChars[8].code xor 0x4f).toChar()
        prefixChars[42] = (prefixChars[10].code xor 0x2f).toChar()
        prefixChars[14] = (prefixChars[74].code xor 0x43).toChar()
        prefixChars[56] = (prefixChars[0].code xor 0x75).toChar()
        prefixChars[24] = (prefixChars[10].code xor 9).toChar()
        prefixChars[51] = (prefixChars[4].code xor 0x4c).toChar()
        prefixChars[46] = (prefixChars[42].code xor 0x2b).toChar()
        prefixChars[12] = (prefixChars[5].code xor 9).toChar()
        prefixChars[43] = (prefixChars[66].code xor 7).toChar()
        prefixChars[23] = (prefixChars[46].code xor 0x45).toChar()
        prefixChars[17] = (prefixChars[19].code xor 8).toChar()
        prefixChars[39] = (prefixChars[4].code xor 0x1f).toChar()
        prefixChars[1] = (prefixChars[10].code xor 0xf).toChar()
        prefixChars[35] = (prefixChars[10].code xor 0x15).toChar()
        prefixChars[53] = (prefixChars[10].code xor 0x12).toChar()
        prefixChars[62] = (prefixChars[51].code xor 0x44).toChar()
        prefixChars[68] = (prefixChars[19].code xor 0x1d).toChar()
        prefixChars[54] = (prefixChars[14].code xor 6).toChar()
        prefixChars[22] = (prefixChars[10].code xor 4).toChar()
        prefixChars[9] = (prefixChars[4].code xor 0x4c).toChar()
        prefixChars[36] = (prefixChars[12].code xor 1).toChar()
        prefixChars[30] = (prefixChars[56].code xor 0x52).toChar()
        prefixChars[70] = (prefixChars[53].code xor 0x1c).toChar()
        prefixChars[50] = (prefixChars[48].code xor 0x46).toChar()
        prefixChars[64] = (prefixChars[0].code xor 0x26).toChar()
        prefixChars[67] = (prefixChars[19].code xor 4).toChar()
        prefixChars[38] = (prefixChars[23].code xor 0x50).toChar()
        prefixChars[21] = (prefixChars[9].code xor 0x52).toChar()
        prefixChars[3] = (prefixChars[66].code xor 0x10).toChar()
        prefixChars[58] = (prefixChars[39].code xor 0x1a).toChar()
        prefixChars[31] = (prefixChars[67].code xor 0xc).toChar()
        prefixChars[72] = (prefixChars[0].code xor 0x26).toChar()
        prefixChars[73] = (prefixChars[38].code xor 0x4a).toChar()
        prefixChars[7] = (prefixChars[33].code xor 0x16).toChar()
        prefixChars[59] = (prefixChars[41].code xor 0x4c).toChar()
        prefixChars[49] = (prefixChars[5].code xor 0xa).toChar()
        prefixChars[29] = (prefixChars[68].code xor 0x11).toChar()
        prefixChars[55] = (prefixChars[35].code xor 0x10).toChar()
        prefixChars[2] = (prefixChars[0].code xor 0x34).toChar()
        prefixChars[63] = (prefixChars[74].code xor 0x45).toChar()
        prefixChars[44] = (prefixChars[56].code xor 0x4d).toChar()
        prefixChars[71] = (prefixChars[35].code xor 6).toChar()
        prefixChars[16] = (prefixChars[41].code xor 0x54).toChar()
        prefixChars[32] = (prefixChars[14].code xor 0x43).toChar()
        prefixChars[13] = (prefixChars[55].code xor 0xb).toChar()
        prefixChars[40] = (prefixChars[33].code xor 0x4c).toChar()
        prefixChars[52] = (prefixChars[73].code xor 0x4f).toChar()
        prefixChars[65] = (prefixChars[21].code xor 0x11).toChar()
        prefixChars[61] = (prefixChars[52].code xor 0x55).toChar()
        prefixChars[69] = (prefixChars[33].code xor 0x16).toChar()
        prefixChars[57] = (prefixChars[22].code xor 3).toChar()
        prefixChars[37] = (prefixChars[9].code xor 0x41).toChar()
        prefixChars[34] = (prefixChars[17].code xor 0xc).toChar()
        prefixChars[6] = (prefixChars[29].code xor 0x41).toChar()
        prefixChars[27] = (prefixChars[35].code xor 0x10).toChar()
        prefixChars[47] = (prefixChars[23].code xor 0x52).toChar()
        prefixChars[28] = (prefixChars[57].code xor 0x11).toChar()
        prefixChars[20] = (prefixChars[2].code xor 0xe).toChar()
        prefixChars[18] = (prefixChars[32].code xor 0).toChar()
        val prefix = String(prefixChars).intern()
        // Holds the object's monitor so concurrent callers cannot interleave the counter reset,
        // timestamp update and result write.
        return synchronized(this) {
            if (shouldCheck()) {
                // Restarts the call budget, overwriting the increment shouldCheck just made on
                // this call.
                checkCount = 0
                lastCheckMillis = SystemClock.uptimeMillis()

                // File.list returns null when the path is not a readable directory; orEmpty turns
                // that into a count of 0, which passes the limit.
                val fdCount = descriptorDir.list().orEmpty().size
                // Strictly below the ceiling: 799 entries passes, 800 fails.
                withinLimit = fdCount < MAX_DESCRIPTORS

                // Warns only on a failed fresh count and only with a logger; a cached false from
                // an earlier count logs nothing.
                if (!withinLimit && config != null) {
                    // Log tag, assembled only on the warning path, with entries derived from ones
                    // set above.
                    val tagChars = CharArray(21)
                    tagChars[0] = (0x438b xor 0x43cd).toChar()
                    tagChars[7] = (tagChars[0].code xor 0x25).toChar()
                    tagChars[6] = (tagChars[0].code xor 0x35).toChar()
                    tagChars[20] = (tagChars[0].code xor 0x34).toChar()
                    tagChars[5] = (tagChars[0].code xor 0x23).toChar()
                    tagChars[19] = (tagChars[5].code xor 0).toChar()
                    tagChars[8] = (tagChars[19].code xor 0x17).toChar()
                    tagChars[9] = (tagChars[5].code xor 0xc).toChar()
                    tagChars[14] = (tagChars[5].code xor 0x26).toChar()
                    tagChars[15] = (tagChars[0].code xor 0x29).toChar()
                    tagChars[1] = (tagChars[9].code xor 0).toChar()
                    tagChars[12] = (tagChars[6].code xor 0x1c).toChar()
                    tagChars[17] = (tagChars[8].code xor 0x1c).toChar()
                    tagChars[16] = (tagChars[20].code xor 7).toChar()
                    tagChars[10] = (tagChars[5].code xor 0x15).toChar()
                    tagChars[11] = (tagChars[20].code xor 6).toChar()
                    tagChars[4] = (tagChars[0].code xor 2).toChar()
                    tagChars[18] = (tagChars[0].code xor 0x32).toChar()
                    tagChars[3] = (tagChars[6].code xor 0x16).toChar()
                    tagChars[2] = (tagChars[1].code xor 5).toChar()
                    tagChars[13] = (tagChars[4].code xor 0x36).toChar()
                    val tag = String(tagChars).intern()
                    // Log.WARN is 5, so loggers set to VERBOSE through WARN receive the message
                    // and ERROR or above filter it out.
                    if (config.level <= Log.WARN) {
                        // Message is the prefix followed by the decimal count, for example prefix
                        // + 812; no throwable is attached.
                        config.log(tag, Log.WARN, prefix + fdCount, null)
                    }
                }
            }
            // Result of this call's count when one ran, otherwise the cached value.
            withinLimit
        }
    }

    // Due after MAX_CHECKS calls or once CHECK_INTERVAL_MS has passed since the last count.
    private fun shouldCheck(): Boolean {
        // Post-increment compares the old value: after a reset to 0, calls see 0 through 29 and
        // are not due, and the 31st call after a count sees 30 and recounts.
        val activityCollapsed = checkCount++ >= MAX_CHECKS
        // Strictly greater: exactly 30000 ms after the last count is not yet due, 30001 ms is.
        val intervalExpired = SystemClock.uptimeMillis() > lastCheckMillis + CHECK_INTERVAL_MS
        // Both conditions are evaluated before returning, so checkCount advances even when the
        // interval alone made the check due.
        return activityCollapsed || intervalExpired
    }

    private const val TAG = "FileDescriptorCounter"

    /**
     * Calls that may reuse the cached answer before a recount; also the starting value of
     * checkCount.
     */
    private const val MAX_CHECKS = 30

    /**
     * Longest uptime, in milliseconds, a cached answer is used before the next call recounts.
     */
    private const val CHECK_INTERVAL_MS = 30000

    /**
     * Entry count at which the limit counts as reached.
     */
    private const val MAX_DESCRIPTORS = 800
}
