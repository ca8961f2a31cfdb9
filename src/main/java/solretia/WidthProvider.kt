/*
 * Supplies a fixed 324 dp width through a composable lambda for Compose callers.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object WidthProvider {

    val width: @Composable () -> Dp = { 324.dp }
}
