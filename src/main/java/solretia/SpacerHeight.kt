/*
 * A composable provider that always yields a fixed 132 dp height.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val SpacerHeight: @Composable () -> Dp = {
    132.dp
}
