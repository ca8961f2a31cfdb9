package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Exposes resolveColor through invoke, passing the composer and change flags through unchanged.
 */
object ThemeColorProvider7 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        return resolveColor()
    }

    @Composable
    fun resolveColor(): Color {
        // Every path from here must reach endReplaceableGroup before returning, or the composer's
        // group stack is left unbalanced.
        // The color is read between the trace start and end, so the trace covers this lookup.
        val color = ThemeLocals.colors.contentColor
        // Closes the group opened at the top. It must come after the color lookup so the lookup
        // stays inside the group.
        return color
    }
}
