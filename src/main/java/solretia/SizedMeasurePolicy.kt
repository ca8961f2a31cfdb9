/*
 * A MeasurePolicy that hands all size computation to layoutParams.measure and reports the result
 * as its own size. It passes the constraints, the layout direction, the scale cast to
 * LayoutTarget, the children, maxLines and the measure scope. Placement goes to a PlacementLambda
 * built from the same layoutParams and measurables. Reading the expanded state during measure
 * makes Compose re-measure when it flips.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class SizedMeasurePolicy internal constructor(
    private val layoutParams: ComposableContent2,
    private val scale: DismissTarget,
    private val maxLines: Int,
    private val expanded: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The cast throws at runtime if scale is not a LayoutTarget.
        val size = layoutParams.measure(
            constraints,
            layoutDirection,
            scale as LayoutTarget,
            measurables,
            maxLines,
            this,
        )
        // Read so that a change of the state triggers a new measure pass.
        expanded.value

        // The placement block runs later, in the placement phase, against the same measurables
        // list.
        return layout(
            size.width,
            size.height,
            placementBlock = PlacementLambda(
                layoutParams,
                measurables,
            ),
        )
    }
}
