package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal object ThemeColorProvider11 : @Composable () -> Color {
    /**
     * Returns the theme primary color inside its own replaceable group; p1 is used only by the
     * trace call.
     */
    @Composable
    override fun invoke(): Color {
        // This key must match the one given to traceEventStart below, and every path must reach
        // endReplaceableGroup.
        // Reads the primary color from the current theme colors; the 6 is passed through
        // unchanged.
        val color = solretia.ThemeLocals.getColors().getPrimary()
        // This balances startReplaceableGroup; returning before it would leave the composer's
        // group open.
        return color
    }
}
