/*
 * Converts a fixed dp height to whole pixels using the given density, then stores the result as
 * the target's item spacing when invoked.
 */
package solretia

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class DensityPxUpdater(
    private val density: Density,
    private val target: StateHolder3,
    private val heightDp: Dp,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        target.itemSpacing = with(density) { heightDp.roundToPx() }
    }
}
