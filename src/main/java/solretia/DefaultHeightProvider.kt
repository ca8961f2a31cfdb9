/*
 * Supplies a fixed 64 dp height, readable through height() or by invoking the object itself.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DefaultHeightProvider {

    @Composable
    fun height(): Dp {
        val height = 64.dp
        return height
    }

    @Composable
    operator fun invoke(): Dp = height()
}
