/*
 * Callable modifier factory that applies shapedBackground with a fixed clip flag, shape and brush
 * animation, and picks the color at composition time.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A composed modifier factory. The nullable color selects the theme fallback below.
 */
class ShapedBackgroundModifier(
    private val color: Color?,
    private val clip: Boolean,
    private val shape: Shape,
    private val background: BrushAnimation,
) {
    /**
     * The operator lets an instance be applied like a function, delegating to composeModifier.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return composeModifier(modifier)
    }

    @Composable
    fun composeModifier(modifier: Modifier): Modifier {
        // Falls back to the theme's success color passed through ColorAdjust.adjust.
        val bgColor = color ?: ColorAdjust.adjust(ThemeLocals.colors.success)
        val result = modifier.shapedBackground(clip, bgColor, shape, background)
        return result
    }
}
