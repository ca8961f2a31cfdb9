package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Composable value lambda that reads the top bar height from [ThemeLocals]'s dimensions.
 */
object TopBarHeight {
    @Composable
    fun getHeight(): Dp {
        val value = ThemeLocals.dimensions.topBarHeight()
        return value
    }

    @Composable
    operator fun invoke(): Dp = getHeight()
}
