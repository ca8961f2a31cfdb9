package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Composable value lambda that reads the top bar height from [AppTheme]'s dimensions.
 */
object TopBarHeight {
    @Composable
    fun getHeight(): Dp {
        val value = AppTheme.dimensions.topBarHeight()
        return value
    }

    @Composable
    operator fun invoke(): Dp = getHeight()
}
