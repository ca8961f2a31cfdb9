/*
 * Supplies button padding, sizes and color sets, taking most values from ThemeLocals and the rest
 * from fixed dp constants. Each of the four color functions resolves its defaults from theme
 * colors and wraps them in SwitchableButtonColors, returned as ButtonColors. Only getLargePadding
 * and getBorderWidth are plain functions; every other public member is @Composable and must be
 * called from a composable context.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

//region Button-styles
object ButtonStyles {
    private val largePadding: Dp = 20.dp
    private val borderWidth: Dp = 1.dp

    /**
     * Horizontal padding follows theme dimensions while vertical padding stays at 14.dp; if
     * buttonHorizontalPadding returned 16.dp, the result would be 16 start and end and 14 top and
     * bottom.
     */
    @Composable
    fun getContentPadding(): PaddingValues =
        PaddingValues(
            start = getContentSpacing(),
            top = getIconSpacing(),
            end = getContentSpacing(),
            bottom = getIconSpacing(),
        )

    /**
     * Private, and read only by getContentPadding, which uses it as the top and bottom padding.
     */
    @Composable
    private fun getIconSpacing(): Dp = 14.dp

    @Composable
    private fun getContentSpacing(): Dp = ThemeLocals.dimensions().buttonHorizontalPadding()

    fun getLargePadding(): Dp = largePadding
    fun getBorderWidth(): Dp = borderWidth

    @Composable
    fun getIconSize(): Dp = ThemeLocals.dimensions().iconSize()

    /**
     * Kotlin evaluates default arguments in order, so contentColor is derived from the resolved
     * backgroundColor; passing a custom backgroundColor also changes the default content color.
     */
    @Composable
    fun primaryButtonColors(
        backgroundColor: Color = ThemeLocals.colors().primary(),
        contentColor: Color = ThemeLocals.colors().contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = ThemeLocals.colors().disabledBackground(),
        disabledContentColor: Color = ThemeLocals.colors().onSurface()
            .copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = SwitchableButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
    )

    @Composable
    fun textButtonColors(
        backgroundColor: Color = ThemeLocals.colors().surface(),
        contentColor: Color = ThemeLocals.colors().onSurface(),
        disabledBackgroundColor: Color = ThemeLocals.colors().disabledBackground(),
        disabledContentColor: Color = ThemeLocals.colors().onSurface()
            .copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = SwitchableButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
    )

    /**
     * The disabled content color defaults to contentColor at disabled alpha, so a custom
     * contentColor carries into the disabled state, while both backgrounds stay transparent.
     */
    @Composable
    fun outlinedButtonColors(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = ThemeLocals.colors().accent(),
        disabledBackgroundColor: Color = Color.Transparent,
        disabledContentColor: Color = contentColor.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = SwitchableButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
    )

    /**
     * Defaults match textButtonColors except for contentColor, which comes from
     * elevatedButtonContent instead of onSurface.
     */
    @Composable
    fun elevatedButtonColors(
        backgroundColor: Color = ThemeLocals.colors().surface(),
        contentColor: Color = ThemeLocals.colors().elevatedButtonContent(),
        disabledBackgroundColor: Color = ThemeLocals.colors().disabledBackground(),
        disabledContentColor: Color = ThemeLocals.colors().onSurface()
            .copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = SwitchableButtonColors(
        backgroundColor,
        contentColor,
        disabledBackgroundColor,
        disabledContentColor,
    )
}
