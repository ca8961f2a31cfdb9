/*
 * Ties each of three variants to a composable provider, so the color is taken from that variant's
 * theme source when the provider is invoked during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public enum class ColorVariant(val colorProvider: @Composable () -> Color) {
    PRIMARY(
        colorProvider = {
            ColorProvider2()
        }
    ),
    SECONDARY(
        colorProvider = { ThemeColor3() },
    ),
    TERTIARY(
        colorProvider = { ThemeColorProvider3.themeColor() }
    )
}
