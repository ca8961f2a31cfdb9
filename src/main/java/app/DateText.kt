/*
 * Shows a date as centred, theme-styled text and formats dates relative to the current day.
 * renderDate reads padding, typography and colour from ThemeLocals and passes the date and locale
 * options to a DateFormatter. formatDate builds two SimpleDateFormat patterns and a separator from
 * character arrays on every call. It then prefixes a today or yesterday label to the short
 * pattern, or uses the full pattern for other days. isSameDay compares year and day-of-year
 * against the current moment.
 */
package app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Composable
fun renderDate(
    date: Date,
    modifier: Modifier = Modifier,
    formatter: DateFormatter = DefaultDateFormatter,
    localeOptions: LocaleOptions = LocaleOptions(currentLocale()),
    separators: Boolean = true,
    id: PreviewText = PreviewText(),
) {
    val verticalPadding = ThemeLocals.dimensions.verticalPadding
    // Vertical padding is only applied when requested; the caller's modifier is always kept.
    val effectiveModifier = modifier.thenIf(separators) { Modifier.padding(vertical = verticalPadding) }
    Box(
        modifier = effectiveModifier,
        contentAlignment = Alignment.Center,
    ) {
        // Formatting runs inside the composition, so it is redone whenever this content
        // recomposes.
        val formattedDate = formatter.format(date, localeOptions)
        val textStyle = ThemeLocals.typography.textStyle
        val textColor = ThemeLocals.colors.textColor
        Text(
            text = formattedDate,
            modifier = Modifier.testTag(id.valueOf()),
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}

@Composable
fun formatDate(
    date: Date,
    localeOptions: LocaleOptions,
): String {
    // Each element is derived by XOR from one filled earlier, so the assignment order has to stay
    // as written.
    val key1 = CharArray(4)
    key1[1] = (0xffff96e7.toInt() xor 0xffff96dd.toInt()).toChar()
    key1[2] = (key1[1].code xor 0x57).toChar()
    key1[3] = (key1[2].code xor 0).toChar()
    key1[0] = (key1[3].code xor 5).toChar()
    val pattern = String(key1).intern()
    // Both formatters use the caller's locale and are created fresh on each call, so no instance
    // is shared.
    val templateFmt = SimpleDateFormat(pattern, localeOptions.locale)
    val key2 = CharArray(10)
    key2[0] = (0xf9e xor 0xfdb).toChar()
    key2[4] = (key2[0].code xor 0x69).toChar()
    key2[5] = (key2[0].code xor 0x65).toChar()
    key2[3] = (key2[5].code xor 0x65).toChar()
    key2[8] = (key2[3].code xor 0x28).toChar()
    key2[7] = (key2[8].code xor 0x57).toChar()
    key2[2] = (key2[7].code xor 0x7f).toChar()
    key2[1] = (key2[0].code xor 0).toChar()
    key2[9] = (key2[3].code xor 0x28).toChar()
    key2[6] = (key2[8].code xor 5).toChar()
    val fullPattern = String(key2).intern()
    val fullFmt = SimpleDateFormat(fullPattern, localeOptions.locale)
    val isToday = isSameDay(date)
    val sepChars = CharArray(2)
    sepChars[1] = (0xffff8b71.toInt() xor 0xffff8b51.toInt()).toChar()
    sepChars[0] = (sepChars[1].code xor 0xc).toChar()
    val sep = String(sepChars).intern()
    return if (isToday) {
        localeOptions.todayLabel.resolve() + sep + templateFmt.format(date)
    } else if (isSameDay(date, 86400000L)) {
        // One day later falls on today, so the date was yesterday.
        localeOptions.yesterdayLabel.resolve() + sep + templateFmt.format(date)
    } else {
        fullFmt.format(date)
    }
}

/**
 * The interval shifts only the target date. For example, 23:00 yesterday plus 86400000 ms gives
 * 23:00 today, which has the same YEAR and DAY_OF_YEAR as now.
 */
private fun isSameDay(
    date: Date,
    dayInterval: Long = 0L,
): Boolean {
    // Both calendars use the default time zone, so the day boundary follows the device.
    val today = Calendar.getInstance()
    val targetDate = Calendar.getInstance()
    targetDate.timeInMillis = date.time + dayInterval
    return today.get(Calendar.YEAR) == targetDate.get(Calendar.YEAR) &&
        today.get(Calendar.DAY_OF_YEAR) == targetDate.get(Calendar.DAY_OF_YEAR)
}

@Composable
private fun renderPreview() {
    // Uses the current moment and the default formatter.
    renderDate(
        date = Date(),
        formatter = DefaultDateFormatter,
    )
}

@Composable
fun renderContent() {
    DividedSections(PreviewContents.getContent())
}
