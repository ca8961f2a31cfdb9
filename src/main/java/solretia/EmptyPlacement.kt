/*
 * Placement block that places nothing, for layouts with no children to position.
 */
package solretia

import androidx.compose.ui.layout.Placeable

object EmptyPlacement : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) = Unit
}
