/*
 * Runs on each animation frame of a scroll: it scrolls by the change in the animated value,
 * records position and velocity in shared refs, and cancels when scrolling stalls, when there is
 * no current item, or when a direction or item check says to stop.
 */
package solretia

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

internal class ScrollAnimationListener(
    private val offsetRef: FloatRef,
    private val scrollScope: ScrollScope,
    private val velocityRef: FloatRef,
    private val viewState: TextFieldController,
    private val reverseDirection: Boolean,
    private val targetIndex: Int
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {

    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) = animateScrollStep(scope)

    fun animateScrollStep(scope: AnimationScope<Float, AnimationVector1D>) {
        // For example, with a last offset of 100 and a value of 130, delta is 30; if scrollBy
        // consumes only 20, the remaining 10 exceeds 0.5 and the animation cancels.
        val delta = scope.value - offsetRef.element
        val consumed = scrollScope.scrollBy(delta)
        offsetRef.element = scope.value
        velocityRef.element = scope.velocity

        // Stop once the scroll can no longer consume the requested delta
        if (abs(delta - consumed) > 0.5f) {
            scope.cancelAnimation()
        }

        val scrollState = TextFieldController.stateOf(viewState)
        val item = scrollState.currentItem()
        if (item == null) {
            scope.cancelAnimation()
            return
        }

        // After any earlier cancel, isRunning is false, so this check and the later ones are
        // skipped.
        if (scope.isRunning && reverseDirection) {
            if (scope.velocity > 0f && item.width == targetIndex - 1) {
                scope.cancelAnimation()
            } else if (scope.velocity < 0f && item.width == targetIndex) {
                scope.cancelAnimation()
            }
        }
        if (scope.isRunning && TextFieldController.animate(viewState, scope, item, targetIndex, ScrollStepLambda(scrollScope))) {
            scope.cancelAnimation()
        }
    }
}
