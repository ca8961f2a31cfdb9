/*
 * Places one measured child at a fixed x, pushed down so its bottom edge lines up with the minimum
 * height of the given constraints.
 */
package solretia

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class BottomAlignedPlacement internal constructor(
    val placeable: Placeable,
    val xPosition: Int,
    val constraints: Constraints,
    ) : Function1<Placeable.PlacementScope,Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) = with(placementScope) {
        // Example: minHeight 100 and height 40 give y 60; a child taller than minHeight is clamped
        // to y 0 instead of a negative offset.
        placeable.placeRelative(xPosition, max(constraints.minHeight - placeable.height, 0))
    }

}
