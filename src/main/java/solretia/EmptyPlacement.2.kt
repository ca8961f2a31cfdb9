package solretia

import androidx.compose.ui.layout.Placeable

object EmptyPlacement : (Placeable.PlacementScope) -> Unit {

    /**
     * Places no child, and unplaced children are not drawn.
     */
    override fun invoke(placement: Placeable.PlacementScope) {
    }

}
