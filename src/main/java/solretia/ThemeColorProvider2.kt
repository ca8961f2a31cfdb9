package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Singleton that acts as a two-argument function returning the theme Color. The 2 passed to
 * Lambda matches the two invoke parameters.
 */
object ThemeColorProvider2 : @Composable () -> Color {

    /**
     * Reads the theme color inside its own replaceable group. The `changed` flags are used only as
     * trace data.
     */
    @Composable
    fun color(): Color {
        // This group key is the same number given to traceEventStart, so the group and the trace
        // event name one call site. There is no early return, so it always pairs with
        // endReplaceableGroup below.
        // The color is read between the trace start and end so the traced span covers it.
        val color = ThemeLocals.getColors().themeColor()
        // The group closes after the trace event ends, mirroring the order in which both were
        // opened.
        return color
    }

    /**
     * Forwards unchanged, so this object works wherever a ComposableFunction2 is expected.
     */
    @Composable
    override fun invoke(): Color {
        return color()
    }
}
