/*
 * Names twelve theme colors, each backed by a composable provider taking the Composer and a
 * changed mask; callers invoke colorProvider during composition to obtain the Color.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

enum class ColorPalette(
    provider: (Composer, Int) -> Color
) {
    THEME_COLOR_1(ThemeColorFn1),
    THEME_COLOR_2(ThemeColorFn2),
    THEME_COLOR_3(ThemeColorProvider12),
    THEME_COLOR_4(ContainerColorProvider),
    THEME_COLOR_5(ThemeColor9),
    THEME_COLOR_6(ThemeColorFn6),
    THEME_COLOR_7(ThemeColorLambda6),
    THEME_COLOR_8(ThemeColorFn8),
    THEME_COLOR_9(ThemeColorLambda5),
    THEME_COLOR_10(ThemeColorFn10),
    THEME_COLOR_11(ContentColorProvider4),
    THEME_COLOR_12(ThemeColor4);

    val colorProvider: (Composer, Int) -> Color = provider
}
