/*
 * Casts Measurer receivers to Container for three check helpers, and applies state along the
 * parent chain.
 */
package solretia

import androidx.compose.ui.layout.Measurable

internal object TransitionExtensions {
    fun Measurer.withName(name: String, f: Float): Container = withName(this as Container, name, f)
    fun Measurer.runTransition(transition: Transition, i: Int) = checkTransition(this as Container, transition, i)
    fun Measurer.matchesMeasurables(measurables: List<Measurable>): Boolean = checkMeasurables(this as Container, measurables)

    /**
     * Validation repeats at each level; applyState runs on the outermost Measurer ancestor first
     * and this receiver last.
     */
    fun Measurer.layoutWith(state: StateHolderScope, measurables: List<Measurable>) {
        MeasureChecks.validate(state, measurables)
        // A null or non-Measurer parent ends the climb.
        val layout = (this.parent() as? Measurer)
        layout?.layoutWith(state, measurables)
        this.applyState(state)
    }
}
