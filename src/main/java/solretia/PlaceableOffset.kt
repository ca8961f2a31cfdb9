/*
 * Adapts a measured Placeable into a function that a layout's placement block can call to position
 * it.
 */
package solretia

import androidx.compose.ui.layout.Placeable

class PlaceableOffset internal constructor(private val placeable: Placeable, private val offsetX: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        place(p1)
    }

    fun place(scope: Placeable.PlacementScope) {
        val p: Placeable = placeable;
        with(scope) {
            // placeRelative mirrors x under right-to-left layout direction; the stored offsetX is
            // passed as the y coordinate, with x fixed at 0.
            p.placeRelative(0, offsetX)
        }
    }
}
