package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Stateless object, so one instance serves every caller that needs the theme's default colour.
 */
object DefaultColorProvider : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        // This key also goes to traceEventStart. The group it opens must be closed on every path
        // before returning.
        // The colour lookup runs between the start and end events, so it counts inside the traced
        // section.
        val c = ThemeLocals.colors.defaultColor()
        // Must run before return to balance startReplaceableGroup; otherwise the composer's group
        // stack is left unbalanced.
        return c
        }
    }
