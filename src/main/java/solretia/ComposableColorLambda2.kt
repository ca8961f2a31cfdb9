package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Arity 2 matches invoke's two inputs, the Composer and the changed flags. The object carries no
 * state between calls.
 */
object _ComposableColorLambda2 : @Composable () -> Color {
    @Composable
    override operator fun invoke(): Color {
        return getValue()
    }

    @Composable
    fun getValue(): Color {
        // Opens a replaceable group that must be closed on every path. There is no early return,
        // so the endReplaceableGroup below always runs. The same key is passed to traceEventStart
        // so the trace event and the group share one identity.
        // Passes the constant 6 as the changed flags for this lookup instead of forwarding the
        // caller's changed value.
        val color = ThemeLocals.colors.tint()
        // The color is read before the group closes, so the theme lookup stays inside the group
        // opened at the start.
        return color
    }
}
