/*
 * Builds TextStyleSet values for body, label and title text, each pairing a main style and color
 * with secondary ones, with defaults read from ThemeLocals during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object TextStyleFactory {

    /**
     * Arguments reach StyleSet2 as style, color, subColor, subStyle, not in parameter order.
     */
    @Composable
    fun bodyStyle(
        style: TextStyle = ThemeLocals.typography.primaryTextStyle(),
        color: Long = ThemeLocals.colors.primaryColor(),
        subStyle: TextStyle = ThemeLocals.typography.secondaryTextStyle(),
        subColor: Long = ThemeLocals.colors.secondaryColor()
    ): TextStyleSet = StyleSet2(style, color, subColor, subStyle)

    /**
     * Unlike bodyStyle, the main color defaults to the secondary color.
     */
    @Composable
    fun labelStyle(
        style: TextStyle = ThemeLocals.typography.primaryTextStyle(),
        color: Long = ThemeLocals.colors.secondaryColor(),
        subStyle: TextStyle = ThemeLocals.typography.secondaryTextStyle(),
        subColor: Long = ThemeLocals.colors.secondaryColor()
    ): TextStyleSet = StyleSet2(style, color, subColor, subStyle)

    /**
     * Main style defaults to the heading style.
     */
    @Composable
    fun titleStyle(
        style: TextStyle = ThemeLocals.typography.headingTextStyle(),
        color: Long = ThemeLocals.colors.primaryColor(),
        subStyle: TextStyle = ThemeLocals.typography.secondaryTextStyle(),
        subColor: Long = ThemeLocals.colors.secondaryColor()
    ): TextStyleSet = StyleSet2(style, color, subColor, subStyle)
}
