/*
 * Provides composable default styles for four parts of a text field: label, placeholder, trailing
 * and leading. Each factory takes a width from ResourceIds41, the shared defaultHeight, a content
 * color from ThemeLocals.colors and body typography from ThemeLocals.typography, and returns them
 * as a BadgeStyle typed as ThemeTokens. The disabled color defaults to
 * ColorResolver.selectionHandleColor of whatever color is passed, so overriding only color also
 * changes the disabled color. The defaults read composition locals, so these factories must be
 * called during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The four factories differ only in their default width and default content color. Their arguments
 * go to BadgeStyle by position, so reordering parameters there would silently swap width with
 * height or one text style with the other.
 */
object TextFieldDefaults {

    /**
     * Stores the composable lambda itself rather than a Dp, so callers must invoke it inside
     * composition to get the spacing.
     */
    val spacingProvider: @Composable () -> Dp = DefaultSpacings.defaultSpacing

    /**
     * Default style for the label.
     */
    @Composable
    fun labelStyle(
        width: Int = ResourceIds41.labelWidth,
        height: Int = ResourceIds41.defaultHeight,
        color: Color = ThemeLocals.colors.labelContent,
        disabledColor: Color = ColorResolver.selectionHandleColor(color),
        textStyle: TextStyle = ThemeLocals.typography.body,
        disabledTextStyle: TextStyle = ThemeLocals.typography.body,
    ): ThemeTokens = BadgeStyle(
        width,
        height,
        color,
        disabledColor,
        textStyle,
        disabledTextStyle,
    )

    /**
     * Default style for the placeholder.
     */
    @Composable
    fun placeholderStyle(
        width: Int = ResourceIds41.placeholderWidth,
        height: Int = ResourceIds41.defaultHeight,
        color: Color = ThemeLocals.colors.placeholderContent,
        disabledColor: Color = ColorResolver.selectionHandleColor(color),
        textStyle: TextStyle = ThemeLocals.typography.body,
        disabledTextStyle: TextStyle = ThemeLocals.typography.body,
    ): ThemeTokens = BadgeStyle(
        width,
        height,
        color,
        disabledColor,
        textStyle,
        disabledTextStyle,
    )

    /**
     * Default style for the trailing part.
     */
    @Composable
    fun trailingStyle(
        width: Int = ResourceIds41.trailingWidth,
        height: Int = ResourceIds41.defaultHeight,
        color: Color = ThemeLocals.colors.trailingContent,
        disabledColor: Color = ColorResolver.selectionHandleColor(color),
        textStyle: TextStyle = ThemeLocals.typography.body,
        disabledTextStyle: TextStyle = ThemeLocals.typography.body,
    ): ThemeTokens = BadgeStyle(
        width,
        height,
        color,
        disabledColor,
        textStyle,
        disabledTextStyle,
    )

    /**
     * Default style for the leading part.
     */
    @Composable
    fun leadingStyle(
        width: Int = ResourceIds41.leadingWidth,
        height: Int = ResourceIds41.defaultHeight,
        color: Color = ThemeLocals.colors.leadingContent,
        disabledColor: Color = ColorResolver.selectionHandleColor(color),
        textStyle: TextStyle = ThemeLocals.typography.body,
        disabledTextStyle: TextStyle = ThemeLocals.typography.body,
    ): ThemeTokens = BadgeStyle(
        width,
        height,
        color,
        disabledColor,
        textStyle,
        disabledTextStyle,
    )
}
