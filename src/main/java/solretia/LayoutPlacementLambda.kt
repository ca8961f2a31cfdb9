/*
 * Layout placement lambda. When invoked with a PlacementScope, it passes that scope and the
 * captured measurables to placer.place and returns Unit.
 */
package solretia

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class LayoutPlacementLambda(
    private val placer: MeasurablePlacer,
    private val measurables: List<Measurable>,
) : LambdaBase<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        place(p1 as Placeable.PlacementScope)
        return kotlin.Unit
    }

    fun place(scope: Placeable.PlacementScope) {
        placer.place(scope, measurables)
    }
}
