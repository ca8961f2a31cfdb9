package solretia

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The colour scheme in effect: the one provided through local, else the light or dark palette
 * following the configuration's night mode.
 */
object ColorResolver {
    val local = staticCompositionLocalOf<ThemeColorScheme?> { null }

    val current: ThemeColorScheme
        @Composable @ReadOnlyComposable
        get() = local.current ?: if (isSystemInDarkTheme()) ThemeColorScheme.dark else ThemeColorScheme.light
}
