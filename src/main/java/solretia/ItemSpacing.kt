package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Composable value lambda that reads the item spacing from [ThemeLocals]'s dimensions.
 */
object ItemSpacing {
    @Composable
    fun getSpacing(): Dp {
        val value = ThemeLocals.dimensions.itemSpacing()
        return value
    }

    @Composable
    operator fun invoke(): Dp = getSpacing()
}
