/*
 * Supplies a fixed 100 dp as a composable lambda returning Dp.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object DefaultSpacing2: @Composable () -> Dp {
    @Composable
    override fun invoke(): Dp = 100.dp
}
