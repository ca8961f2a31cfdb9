/*
 * Builds the color sets that buttons use, one factory per style, each passing five values straight
 * into DefaultButtonColors: enabled and disabled container and content colors plus an optional
 * brush. Every default is read from AppTheme.colors, so the factories are @Composable and must be
 * called during composition. All eight factories share the same disabled pair: the theme's
 * onPrimary for the container and onSurface at 20% alpha for the content. They differ only in the
 * enabled container, how the enabled content color is chosen, and which brush is the default. The
 * object also exposes one fixed padding value.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stateless holder of defaults: it keeps no state between calls, and any argument a caller passes
 * replaces only that one default.
 */
object ButtonDefaults {

    /**
     * Kept private so callers read it only through the read-only padding property below.
     */
    private val DefaultPadding = 16.dp
    /**
     * Always returns the same 16.dp value.
     */
    val padding: Dp get() = DefaultPadding

    // Default container color used while a button is disabled.
    @Composable
    fun getContentColor() = AppTheme.colors.onPrimary

    // Default content color used while a button is disabled: onSurface at 20% alpha.
    @Composable
    fun getDisabledAlphaColor() = AppTheme.colors.onSurface.copy(alpha = 0.2f)

    /**
     * Surface-style colors. The enabled content default is computed from the enabled container
     * parameter, so a caller who overrides only the container still gets a content color matched
     * to it.
     */
    @Composable
    fun surfaceColors(
        enabledContainerColor: Color = AppTheme.colors.surfaceContainer,
        enabledContentColor: Color = AppTheme.colors.contentColorFor(enabledContainerColor),
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = AppTheme.colors.surfaceBrush,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )

    /**
     * Same shape as surfaceColors, but the container defaults to the theme's tertiary color.
     */
    @Composable
    fun tertiaryColors(
        enabledContainerColor: Color = AppTheme.colors.tertiary,
        enabledContentColor: Color = AppTheme.colors.contentColorFor(enabledContainerColor),
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = AppTheme.colors.surfaceBrush,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )

    /**
     * Unlike most factories, the enabled content color is a fixed onSecondary rather than derived
     * from the container. Deriving it from a transparent container would give no useful match. The
     * brush defaults to null.
     */
    @Composable
    fun transparentColors(
        enabledContainerColor: Color = Color.Transparent,
        enabledContentColor: Color = AppTheme.colors.onSecondary,
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = null,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )

    /**
     * The enabled container defaults to primary. This is the only factory whose brush defaults to
     * secondaryBrush.
     */
    @Composable
    fun primaryColors(
        enabledContainerColor: Color = AppTheme.colors.primary,
        enabledContentColor: Color = AppTheme.colors.contentColorFor(enabledContainerColor),
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = AppTheme.colors.secondaryBrush,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )

    /**
     * Secondary-style colors. The enabled content color is derived from the container, and the
     * brush defaults to surfaceBrush.
     */
    @Composable
    fun secondaryColors(
        enabledContainerColor: Color = AppTheme.colors.secondary,
        enabledContentColor: Color = AppTheme.colors.contentColorFor(enabledContainerColor),
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = AppTheme.colors.surfaceBrush,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )

    /**
     * Both enabled colors are fixed: a surface container with onSurface content. Overriding the
     * container therefore does not change the content color. This is the only factory whose brush
     * defaults to primaryBrush.
     */
    @Composable
    fun outlineColors(
        enabledContainerColor: Color = AppTheme.colors.surface,
        enabledContentColor: Color = AppTheme.colors.onSurface,
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = AppTheme.colors.primaryBrush,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )

    /**
     * Error-style colors. Passing a custom container still gets a content color matched to it
     * through contentColorFor.
     */
    @Composable
    fun errorColors(
        enabledContainerColor: Color = AppTheme.colors.error,
        enabledContentColor: Color = AppTheme.colors.contentColorFor(enabledContainerColor),
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = AppTheme.colors.surfaceBrush,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )

    /**
     * Uses the theme's inverseSurface as the enabled container. The content color is derived from
     * it, so the text contrasts with the inverted background.
     */
    @Composable
    fun inverseColors(
        enabledContainerColor: Color = AppTheme.colors.inverseSurface,
        enabledContentColor: Color = AppTheme.colors.contentColorFor(enabledContainerColor),
        disabledContainerColor: Color = getContentColor(),
        disabledContentColor: Color = getDisabledAlphaColor(),
        brush: Brush? = AppTheme.colors.surfaceBrush,
    ): ButtonColors = DefaultButtonColors(
        enabledContainerColor = enabledContainerColor,
        enabledContentColor = enabledContentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        brush = brush
    )
}
