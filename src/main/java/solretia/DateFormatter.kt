package solretia

import androidx.compose.runtime.Composable
import java.util.Date

/**
 * Sealed, so all subclasses stay in this module and package.
 */
internal sealed class DateFormatter {
    /**
     * Formats [date] with the given [localeOptions].
     */
    @Composable
    abstract fun format(date: Date, localeOptions: LocaleOptions): String
}
