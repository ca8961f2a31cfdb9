/*
 * Defers child placement: when place runs inside a placement scope, it hands the captured
 * measurables to the policy's placeChildren.
 */
package solretia

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class PlacementLambda(
    private val policy: ComposableContent2,
    private val measurables: List<Measurable>
) {

    fun place(scope: Placeable.PlacementScope) {
        policy.placeChildren(scope, measurables)
    }

}
