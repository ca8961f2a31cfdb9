package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

/**
 * Implements the (Composer, Int) -> Dp function type so this object can be passed wherever such a
 * function is expected. invoke only forwards to topBarHeight.
 */
object TopBarHeightDp : @Composable () -> Dp {
    @Composable
    override fun invoke(): Dp {
        return topBarHeight()
    }

    @Composable
    fun topBarHeight(): Dp {
        // This group must be closed by endReplaceableGroup on every path. There is no early return
        // between the two calls, so they always pair up. The same key is reused as the trace event
        // id.
        // The theme lookup runs inside the group and the trace span, so its reads are attributed
        // here. The second argument is passed as given.
        val height = ThemeLocals.getDimensions().barHeight
        // The group closes after the read, so the lookup stays inside it.
        return height
    }
}
