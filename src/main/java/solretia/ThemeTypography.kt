package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import java.util.Locale

/**
 * The Typography2 that ThemeLocals.typography reads: the slot ProvideTypography fills, by default
 * the app's text roles in its own fonts.
 */
object AppTypography {
    val local = LocalTypography

    val current: Typography2
        @Composable @ReadOnlyComposable
        get() = local.current

    /** The text upper-cased under the device's locale, as the labels and texts built on it show it. */
    fun toUpperLocale(text: String): String = text.uppercase(Locale.getDefault())
}
