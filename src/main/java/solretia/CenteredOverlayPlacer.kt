/*
 * Places two measured children in one pass: the overlay's offset is half the difference in width
 * and height, so its center sits on the base's center, and the base goes to the origin. invoke
 * forwards the scope to placeChildren.
 */
package solretia

import androidx.compose.ui.layout.Placeable

class CenteredOverlayPlacer internal constructor(
    internal val overlay: Placeable,
    internal val base: Placeable,
) : LambdaBase<Unit>(1), (Placeable.PlacementScope) -> Unit {
    // Centers the overlay over the base, then places the base at the origin.
    fun placeChildren(scope: Placeable.PlacementScope) {
        val results = arrayOfNulls<Unit>(2)
        with(scope) {
            // For example, a 100x60 base and a 40x20 overlay give an offset of (30, 20); integer
            // division drops the odd pixel, and an overlay larger than the base gets a negative
            // offset.
            overlay.placeRelative(
                (base.width - overlay.width) / 2,
                (base.height - overlay.height) / 2,
            )
        }
        results[0] = Unit
        with(scope) {
            base.placeRelative(0, 0)
        }
        results[1] = Unit
        listOf(*results)
    }

    override fun invoke(p1: Placeable.PlacementScope): Unit {
        placeChildren(p1)
        return Unit
    }
}
