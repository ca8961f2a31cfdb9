/*
 * A shared date helper built around one SimpleDateFormat in Locale.US, whose pattern is assembled
 * at run time, plus an adjustable offset for "now". getCurrentDate adds that offset to the real
 * clock, and getCurrentDateString and isDateNewer both read the current time through it.
 * getDateFromString tries three steps in turn: the formatter after a case-insensitive
 * substitution, then epoch milliseconds, then it logs a ParseException and returns null. This
 * offset is kept apart from the one in BssDateTimeUtils.
 */
package at.calnoren.bssbase.utils

import at.calnoren.bssbase.BssBase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BssDateUtils private constructor() {

    companion object {
        private var sInstance: BssDateUtils? = null

        /**
         * Goes through getInstance, so both access paths return the same lazily created object.
         */
        internal val instance: BssDateUtils @JvmName("instanceValue") get() = getInstance()

        @JvmStatic
        internal fun getInstance(): BssDateUtils {
            if (sInstance == null) {
                sInstance = BssDateUtils()
            }
            return sInstance as BssDateUtils
        }

        // Assembles the characters of the date format pattern from the given key
        private fun buildPatternChars(key: Int): CharArray {
            // Each entry is derived by XOR from the key or from an entry set earlier, so the order
            // of assignments matters: an entry must be written before it is read.
            val cs = CharArray(26)
            cs[2] = (0x4128 xor key).toChar()
            cs[3] = (cs[2].code xor 0).toChar()
            cs[4] = (cs[2].code xor 0x54).toChar()
            cs[18] = (cs[3].code xor 0x43).toChar()
            cs[22] = (cs[2].code xor 0x2a).toChar()
            cs[20] = (cs[3].code xor 0xa).toChar()
            cs[5] = (cs[3].code xor 0x34).toChar()
            cs[17] = (cs[20].code xor 0x1e).toChar()
            cs[0] = (cs[2].code xor 0).toChar()
            cs[6] = (cs[20].code xor 0x3e).toChar()
            cs[13] = (cs[17].code xor 0x25).toChar()
            cs[11] = (cs[17].code xor 0x39).toChar()
            cs[19] = (cs[0].code xor 0xa).toChar()
            cs[25] = (cs[0].code xor 0x23).toChar()
            cs[21] = (cs[11].code xor 0x7a).toChar()
            cs[15] = (cs[3].code xor 0x43).toChar()
            cs[9] = (cs[25].code xor 0x3e).toChar()
            cs[14] = (cs[11].code xor 0x1c).toChar()
            cs[12] = (cs[25].code xor 0x7d).toChar()
            cs[7] = (cs[13].code xor 0x65).toChar()
            cs[24] = (cs[9].code xor 0x37).toChar()
            cs[16] = (cs[14].code xor 0x25).toChar()
            cs[10] = (cs[22].code xor 0x74).toChar()
            cs[1] = (cs[16].code xor 0x14).toChar()
            cs[8] = (cs[10].code xor 0x43).toChar()
            cs[23] = (cs[24].code xor 0).toChar()
            return cs
        }
    }

    /**
     * Locale.US keeps month and day names the same whatever the device language is.
     */
    private val dateFormat = SimpleDateFormat(String(buildPatternChars((0x6b3dc8fa xor 0x4ed89dd) + 42)).intern(), Locale.US)
    /**
     * The offset parts are stored separately and applied only when the current date is read, so
     * setting them never changes dates that were already produced.
     */
    private var currentDateOffsetDays = 0
    private var currentDateOffsetHours = 0
    private var currentDateOffsetMinutes = 0
    private var currentDateOffsetSeconds = 0

    fun getCurrentDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.add carries overflow into the larger fields, e.g. days=-1 and hours=26 gives
        // now plus two hours.
        calendar.add(Calendar.DAY_OF_YEAR, currentDateOffsetDays)
        calendar.add(Calendar.HOUR_OF_DAY, currentDateOffsetHours)
        calendar.add(Calendar.MINUTE, currentDateOffsetMinutes)
        calendar.add(Calendar.SECOND, currentDateOffsetSeconds)
        return calendar.time
    }

    /**
     * Replaces all four parts, so two calls do not add up; only the last one counts.
     */
    fun setCurrentDateOffset(days: Int, hours: Int, minutes: Int, seconds: Int) {
        currentDateOffsetDays = days
        currentDateOffsetHours = hours
        currentDateOffsetMinutes = minutes
        currentDateOffsetSeconds = seconds
    }

    fun resetCurrentDateOffset() {
        currentDateOffsetDays = 0
        currentDateOffsetHours = 0
        currentDateOffsetMinutes = 0
        currentDateOffsetSeconds = 0
    }

    /**
     * Both properties are computed again on every read, so they follow later offset changes.
     */
    val currentDate: Date @JvmName("currentDateValue") get() = getCurrentDate()

    val currentDateString: String @JvmName("currentDateStringValue") get() = getCurrentDateString()

    fun getCurrentDateString(): String {
        return dateFormat.format(getCurrentDate())
    }

    fun getDateFromString(stringDate: String?): Date? {
        // A null input returns null without logging anything.
        if (stringDate == null) return null
        return try {
            // Before parsing, every occurrence of a one-character target, matched
            // case-insensitively, is replaced by a five-character string; both strings are built
            // at run time.
            val targetChars = charArrayOf((0xffffc551 xor 0xffffc50b).toInt().toChar())
            val replacementChars = CharArray(5)
            replacementChars[3] = (0xffffd326 xor 0xffffd316).toInt().toChar()
            replacementChars[0] = (replacementChars[3].code xor 0x1b).toChar()
            replacementChars[4] = (replacementChars[0].code xor 0x1b).toChar()
            replacementChars[2] = (replacementChars[3].code xor 0).toChar()
            replacementChars[1] = (replacementChars[3].code xor 0).toChar()
            dateFormat.parse(stringDate.replace(String(targetChars).intern(), String(replacementChars).intern(), true))
        } catch (e: Exception) {
            try {
                // Fallback for inputs the formatter rejects: the whole string is read as epoch
                // milliseconds, e.g. "0" gives 1 January 1970 UTC.
                val timestamp = stringDate.toLong()
                return Date(timestamp)
            } catch (e: Exception) {
                // Reached only when both parses fail. The logged message is the built prefix, then
                // the raw input, then the built suffix, wrapped in a ParseException at error
                // offset 0.
                val prefixChars = CharArray(7)
                prefixChars[0] = (0xffffc483 xor 0xffffc4f0).toInt().toChar()
                prefixChars[5] = (prefixChars[0].code xor 0x14).toChar()
                prefixChars[3] = (prefixChars[5].code xor 0xe).toChar()
                prefixChars[1] = (prefixChars[0].code xor 7).toChar()
                prefixChars[6] = (prefixChars[3].code xor 0x49).toChar()
                prefixChars[2] = (prefixChars[5].code xor 0x15).toChar()
                prefixChars[4] = (prefixChars[5].code xor 9).toChar()
                val prefix = String(prefixChars).intern()
                val suffixChars = CharArray(13)
                suffixChars[11] = (0xffff8dc5 xor 0xffff8da9).toInt().toChar()
                suffixChars[12] = (suffixChars[11].code xor 9).toChar()
                suffixChars[10] = (suffixChars[12].code xor 7).toChar()
                suffixChars[3] = (suffixChars[12].code xor 0x11).toChar()
                suffixChars[4] = (suffixChars[11].code xor 0x4c).toChar()
                suffixChars[8] = (suffixChars[10].code xor 0x11).toChar()
                suffixChars[7] = (suffixChars[4].code xor 0x52).toChar()
                suffixChars[1] = (suffixChars[11].code xor 2).toChar()
                suffixChars[5] = (suffixChars[4].code xor 0x50).toChar()
                suffixChars[6] = (suffixChars[7].code xor 0x13).toChar()
                suffixChars[2] = (suffixChars[6].code xor 0xe).toChar()
                suffixChars[9] = (suffixChars[10].code xor 3).toChar()
                suffixChars[0] = (suffixChars[6].code xor 0x41).toChar()
                val suffix = String(suffixChars).intern()
                BssBase.bssLogger.logException(ParseException("$prefix$stringDate$suffix", 0), false)
                return null
            }
        }
    }

    fun getStringFromDate(date: Date?): String? {
        if (date == null) return null
        return try {
            dateFormat.format(date)
        } catch (e: ParseException) {
            // On this path the error is logged with the flag set to true, and null is returned.
            BssBase.bssLogger.logException(e, true)
            return null
        }
    }

    fun dateMinusDays(date: Date, days: Int) : Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The day count is negated, so a negative count moves the date forward. Adding to
        // DAY_OF_YEAR carries into the year, e.g. 1 January minus 1 day gives 31 December of the
        // year before.
        calendar.add(Calendar.DAY_OF_YEAR, -days)
        return calendar.time
    }

    fun datePlusDays(date: Date, days: Int) : Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Moves across month and year ends, e.g. 31 December plus 1 gives 1 January of the next
        // year.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    fun isDateNewer(date: Date, days: Int) : Boolean {
        // Compares against the offset-adjusted "now" minus days, with a strict comparison, e.g.
        // days=7 is true for a date 3 days ago but false for a date exactly 7 days ago to the
        // millisecond.
        if(date.after(this.dateMinusDays(this.getCurrentDate(),days)))
            return true
        else
            return false
    }
}
