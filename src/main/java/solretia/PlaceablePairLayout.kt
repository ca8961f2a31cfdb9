/*
 * Serves as a placement lambda that places the first Placeable at the origin and the second at an
 * offset derived from both Placeables and the reverse and centered flags.
 */
package solretia

import androidx.compose.ui.layout.Placeable

internal class PlaceablePairLayout(
    private val first: Placeable,
    private val second: Placeable,
    private val reverse: Boolean,
    private val centered: Boolean,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        scope.placeChildren()
    }

    private fun Placeable.PlacementScope.placeChildren() {

        // Relative placement mirrors x positions in right-to-left layouts.
        first.placeRelative(0, 0)
        val offset = calculateOffset(first, second, reverse, centered)
        second.placeRelative(offset.c(), offset.b())
    }
}
