/*
 * Produces a zero-argument action that lowers the value read from sharpnessSliderState by
 * sliderWarmUpStep, never below warmUpValueRange.start, and hands the result to onValueChange.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class ClampedValueAction(val onValueChange: (Float) -> Unit,
                                  val sliderWarmUpStep: Float,
                                  val warmUpValueRange: ComparableRange3<Float>,
                                  val sharpnessSliderState: MutableState<FloatHolder>
) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        // For example, a value of 0.3 with step 0.1 and start 0 gives 0.2, while 0.05 gives 0, not
        // -0.05.
        onValueChange.invoke(Math.max(solretia.StringDecoder.readState(sharpnessSliderState).value - this.sliderWarmUpStep, this.warmUpValueRange.start))
    }
}
