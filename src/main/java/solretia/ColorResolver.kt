package solretia

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * The colour scheme in effect: the one provided through local, else the light or dark palette
 * following the configuration's night mode.
 */
object ColorResolver {
    val local = staticCompositionLocalOf<ThemeColorScheme?> { null }

    val current: ThemeColorScheme
        @Composable @ReadOnlyComposable
        get() = local.current ?: if (isSystemInDarkTheme()) ThemeColorScheme.dark else ThemeColorScheme.light

    /**
     * The colour as a control in the given state shows it: unchanged while enabled (or selected),
     * otherwise faded to disabledAlpha of its own alpha.
     */
    @Composable @ReadOnlyComposable
    fun resolve(color: Color, enabled: Boolean, disabledAlpha: Float = current.disabledAlpha): Color =
        if (enabled) color else color.copy(alpha = color.alpha * disabledAlpha)

    /**
     * The content colour the scheme pairs with the given background; where it pairs none, the
     * content colour in effect.
     */
    @Composable @ReadOnlyComposable
    fun resolve(background: Color): Color =
        current.contentColorFor(background).takeOrElse { LocalContentColor.current }
}
