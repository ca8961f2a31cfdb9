/*
 * Wraps a transform, a float range, a mutable float state and a value as a composable lambda;
 * invoking it runs drawContent, which hands those four values to ProgressIndicatorContent.Draw.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AnimatedSliderContent internal constructor(
    internal val transform: (Float) -> Float,
    internal val range: ComparableRange3<Float>,
    internal val state: MutableState<Float>,
    internal val value: Float,
    internal val changed: Int
) : @Composable () -> Unit {
    @Composable
    private fun drawContent() {
        ProgressIndicatorContent.Draw(
            transform,
            range,
            state,
            value)
    }

    @Composable
    override fun invoke() {
        drawContent()
    }
}
