package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Composable value lambda that reads the item spacing from [ThemeLocals]'s dimensions.
 */
object ItemSpacing {
    @Composable
    fun getSpacing(): Dp {
        return ThemeLocals.dimensions.itemSpacing()
    }

    @Composable
    operator fun invoke(): Dp = getSpacing()
}
