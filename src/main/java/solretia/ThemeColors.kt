/*
 * Builds ThemeTextColors values for several text states, each one a TextColorStyle that pairs a
 * dark color, a light color and a text style. Every default is read from ThemeLocals, so these
 * functions only run inside composition. For the disabled, focused, error and pressed states, the
 * default light color is computed from the dark color by ColorResolver.resolve. For the default,
 * selected and hovered states, it is read directly from the theme.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object ThemeColors {

    /**
     * Both colors come from ThemeLocals separately, so passing only darkColor leaves lightColor at
     * the theme's default light color.
     */
    @Composable
    fun defaultTextColors(
        darkColor: Color = ThemeLocals.colors.defaultDarkColor,
        lightColor: Color = ThemeLocals.colors.defaultLightColor,
        textStyle: TextStyle = ThemeLocals.typography.defaultTextStyle()
    ): ThemeTextColors {
        return TextColorStyle(
            darkColor = darkColor,
            lightColor = lightColor,
            textStyle = textStyle
        )
    }

    // When no light color is given, it is derived from the dark one.
    @Composable
    fun disabledTextColors(
        darkColor: Color = ThemeLocals.colors.disabledDarkColor,
        lightColor: Color = ColorResolver.resolve(darkColor),
        textStyle: TextStyle = ThemeLocals.typography.defaultTextStyle()
    ): ThemeTextColors {
        return TextColorStyle(
            darkColor = darkColor,
            lightColor = lightColor,
            textStyle = textStyle
        )
    }

    /**
     * Kotlin evaluates default arguments left to right, so the lightColor default sees darkColor
     * as given. A caller who passes only darkColor gets a light color resolved from that value,
     * not from focusedDarkColor.
     */
    @Composable
    fun focusedTextColors(
        darkColor: Color = ThemeLocals.colors.focusedDarkColor,
        lightColor: Color = ColorResolver.resolve(darkColor),
        textStyle: TextStyle = ThemeLocals.typography.defaultTextStyle()
    ): ThemeTextColors {
        return TextColorStyle(
            darkColor = darkColor,
            lightColor = lightColor,
            textStyle = textStyle
        )
    }

    /**
     * The light color default follows the same rule as in focusedTextColors.
     */
    @Composable
    fun errorTextColors(
        darkColor: Color = ThemeLocals.colors.errorDarkColor,
        lightColor: Color = ColorResolver.resolve(darkColor),
        textStyle: TextStyle = ThemeLocals.typography.defaultTextStyle()
    ): ThemeTextColors {
        return TextColorStyle(
            darkColor = darkColor,
            lightColor = lightColor,
            textStyle = textStyle
        )
    }

    @Composable
    fun pressedTextColors(
        darkColor: Color = ThemeLocals.colors.pressedDarkColor,
        lightColor: Color = ColorResolver.resolve(darkColor),
        textStyle: TextStyle = ThemeLocals.typography.defaultTextStyle()
    ): ThemeTextColors {
        return TextColorStyle(
            darkColor = darkColor,
            lightColor = lightColor,
            textStyle = textStyle
        )
    }

    /**
     * As in defaultTextColors, lightColor does not follow a caller-supplied darkColor.
     */
    @Composable
    fun selectedTextColors(
        darkColor: Color = ThemeLocals.colors.selectedDarkColor,
        lightColor: Color = ThemeLocals.colors.selectedLightColor,
        textStyle: TextStyle = ThemeLocals.typography.defaultTextStyle()
    ): ThemeTextColors {
        return TextColorStyle(
            darkColor = darkColor,
            lightColor = lightColor,
            textStyle = textStyle
        )
    }

    /**
     * Both colors are independent theme values, as in selectedTextColors.
     */
    @Composable
    fun hoveredTextColors(
        darkColor: Color = ThemeLocals.colors.hoveredDarkColor,
        lightColor: Color = ThemeLocals.colors.hoveredLightColor,
        textStyle: TextStyle = ThemeLocals.typography.defaultTextStyle()
    ): ThemeTextColors {
        return TextColorStyle(
            darkColor = darkColor,
            lightColor = lightColor,
            textStyle = textStyle
        )
    }
}
