/*
 * Applies one anchor link to a ConstraintState. It looks up a transition function in a
 * two-dimensional table, using the direction-aware indices of the owner and of the target anchor,
 * runs it, and sets margin and gone margin on the result. invoke only forwards to layout, so the
 * block can be passed as a function.
 */
package solretia

import androidx.compose.ui.unit.Dp

class CardLayoutBlock internal constructor(
    private val owner: AnchorOwner,
    private val anchor: Anchor,
    private val margin: Dp,
    private val goneMargin: Dp
) : (ConstraintState) -> Unit {
    override fun invoke(state: ConstraintState) {
        layout(state)
    }

    fun layout(state: ConstraintState) {
        val layoutDirection = state.layoutDirection()
        // Both indices use the same layoutDirection, so the row and the column of the transition
        // table agree on direction.
        val beforeIndex = LayoutDirections.indexOf(AnchorOwner.typeOf(owner), layoutDirection)
        val afterIndex = LayoutDirections.indexOf(anchor.type(), layoutDirection)
        val resolved = owner.resolve(state)
        (LayoutDirections.getTransitions()[beforeIndex][afterIndex]
            .invoke(resolved, anchor.target(), state.layoutDirection()) as ConstrainedAnchor)
            .margin(margin)
            .goneMargin(goneMargin)
    }
}
