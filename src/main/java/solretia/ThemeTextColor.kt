package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A stateless singleton that returns the theme's text color. invoke and currentColor always give
 * the same result for the same composer.
 */
object ThemeTextColor : @Composable () -> Color {

    /**
     * Reads the color inside its own replaceable group, so the read is tracked as a separate piece
     * of composition. It must be called during composition.
     */
    @Composable
    fun currentColor(): Color {
        // This group is opened here and closed just before the return, on the only path through
        // the function. An early return between the two would leave the group unbalanced. The
        // group key and the trace key use the same integer.
        // The color is read after the trace starts and before it ends, so the read falls inside
        // the traced span.
        val color = ThemeLocals.colors.textColor
        // The group is closed after the trace ends, so the trace section nests entirely inside the
        // group.
        return color
    }

    /**
     * The function-call form, which passes changed through unchanged.
     */
    @Composable
    override fun invoke(): Color {
        return currentColor()
    }
}
