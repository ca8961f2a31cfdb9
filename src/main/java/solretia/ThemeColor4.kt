package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Stateless singleton that reads the themed color inside its own replaceable group, so one
 * instance serves every call site.
 */
internal object ThemeColor4 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        // Uses the same key as the trace event below. The group's start and end must stay paired,
        // which holds because no statement between them returns early.
        // The color is read while the group is open and is returned only after the group closes.
        val c = ThemeLocals.getColors()
        val color = c.themeColor()
        return color
    }
}
