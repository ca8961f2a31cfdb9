/*
 * Maps each padding size to a composable Dp supplier, and SMALL uses DefaultSizeProvider directly.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

enum class PaddingPreset(val factory: @Composable () -> Dp) {
    SMALL(DefaultSizeProvider),
    MEDIUM({ ItemHeightProvider.getItemHeight() }),
    LARGE({ DefaultHeightProvider.height() });

}
