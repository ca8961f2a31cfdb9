package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Composable value lambda that reads the top bar height from [ThemeLocals]'s dimensions.
 */
object TopBarHeight {
    @Composable
    fun getHeight(): Dp {
        return ThemeLocals.dimensions.topBarHeight()
    }

    @Composable
    operator fun invoke(): Dp = getHeight()
}
