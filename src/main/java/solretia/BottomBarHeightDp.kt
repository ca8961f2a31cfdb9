package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object BottomBarHeightDp : @Composable () -> Dp {
    @Composable
    override fun invoke(): Dp {
        return bottomBarHeight()
    }

    @Composable
    fun bottomBarHeight(): Dp {
        // The group opened here must be closed below. The same number is reused as the trace event
        // id.
        // Reads the same barHeight field as TopBarHeightDp. Only the group key and the trace label
        // differ.
        val height = ThemeLocals.getDimensions().barHeight
        // Closing after the read keeps the lookup inside this group.
        return height
    }
}
