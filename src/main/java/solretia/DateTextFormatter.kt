/*
 * Formats a date's millisecond time with Android DateFormat, using a five-character pattern
 * assembled at each call.
 */
package solretia

import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import java.util.Date

internal object DateTextFormatter : DateFormatter() {

    @Composable
    override fun format(date: Date, options: LocaleOptions): String {
        val pattern = CharArray(5)
        // Order matters: pattern[2] must exist before positions 3 and 4 are derived from it, and
        // those before 1 and 0.
        pattern[2] = (0xffffac84 xor 0xffffacbe).toInt().toChar()
        pattern[3] = (pattern[2].code xor 0x57).toChar()
        pattern[4] = (pattern[2].code xor 0x57).toChar()
        pattern[1] = (pattern[3].code xor 0x25).toChar()
        pattern[0] = (pattern[4].code xor 0x25).toChar()
        return DateFormat.format(String(pattern).intern(), date.time).toString()
    }
}
