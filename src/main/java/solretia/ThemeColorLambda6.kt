package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Single shared instance; the arity 2 matches invoke's two parameters, Composer and changed.
 */
object ThemeColorLambda6 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        // The same key is passed to traceEventStart. The group must be closed by
        // endReplaceableGroup before returning.
        // Read between trace start and end so the theme lookup falls inside this trace section; 6
        // is passed as the changed flags.
        val color = ThemeLocals.colors.color()
        // Ends the group after the trace closes, keeping both pairs properly nested.
        return color
    }
}
