package solretia

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import java.util.Locale

/**
 * The Typography2 that ThemeLocals.typography reads: the app's text roles filled from material3's
 * default type scale (the app's own font files are not in the resources).
 */
object AppTypography {
    val local = staticCompositionLocalOf { material3Typography() }

    val current: Typography2
        @Composable @ReadOnlyComposable
        get() = local.current

    /** The text upper-cased under the device's locale, as the labels and texts built on it show it. */
    fun toUpperLocale(text: String): String = text.uppercase(Locale.getDefault())
}

fun material3Typography(m: Typography = Typography()): Typography2 {
    fun TextStyle.medium() = copy(fontWeight = FontWeight.Medium)
    fun TextStyle.underlined() = copy(textDecoration = TextDecoration.Underline)
    fun TextStyle.tight() = copy(lineHeight = fontSize)
    return Typography2(
        headline1 = m.headlineLarge,
        headline2 = m.headlineMedium,
        headline3 = m.headlineSmall,
        headline4 = m.titleLarge,
        subtitle = m.titleMedium,
        body1 = m.bodyLarge,
        body1Underlined = m.bodyLarge.underlined(),
        body1Medium = m.bodyLarge.medium(),
        body2 = m.bodyMedium,
        body2Underlined = m.bodyMedium.underlined(),
        body2Medium = m.bodyMedium.medium(),
        caption1 = m.bodySmall,
        caption1Underlined = m.bodySmall.underlined(),
        caption1Medium = m.bodySmall.medium(),
        caption1Tight = m.bodySmall.tight(),
        caption1MediumTight = m.bodySmall.medium().tight(),
        caption2 = m.labelSmall,
        caption2Underlined = m.labelSmall.underlined(),
        caption2Medium = m.labelSmall.medium(),
        button = m.labelLarge,
        overline1 = m.labelMedium,
        overline2 = m.labelSmall,
        bottomTab = m.labelSmall,
        numericXXL = m.displayLarge,
        numericXLarge = m.displayMedium,
        numericLarge = m.displaySmall,
        numericMedium = m.headlineSmall,
        numericSmall = m.titleMedium,
    )
}
