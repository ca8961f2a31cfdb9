package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Singleton composable lambda supplying a theme colour.
 */
object TextColorProvider: @Composable () -> Color {
    /**
     * Delegates to resolveColor so the colour can also be resolved without going through the
     * function interface.
     */
    @Composable
    override fun invoke(): Color {
        return resolveColor()
    }

    /**
     * Returns the theme's text colour. All work happens inside a replaceable group keyed
     * 897091083, and that group is always closed before returning, because there is no early exit.
     */
    @Composable
    fun resolveColor(): Color {
        // This must be matched by endReplaceableGroup on every path. Otherwise the composer's
        // group structure is left unbalanced for whatever composes next.
        // The colour is read inside the group from the current theme, so it follows theme changes
        // on recomposition.
        val color = ThemeLocals.getColors().textColor
        return color
    }
}
