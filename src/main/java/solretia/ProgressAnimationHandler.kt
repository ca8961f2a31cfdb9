/*
 * Maps each Animatable value of a card flip onto CardFlipState; invoke only forwards, so an
 * instance can be passed as an update callback.
 */
package solretia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ProgressAnimationHandler internal constructor(
    private val state: CardFlipState,
    private val startMode: CardSide,
    private val direction: CardSide
) : (Animatable<Float, AnimationVector1D>) -> Unit {

    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        onAnimationValueChanged(animatable)
    }

    fun onAnimationValueChanged(animatable: Animatable<Float, AnimationVector1D>) {
        // The flag is true from 90 degrees up for FRONT starts and up to 90 for BACK starts.
        state.setStartSideVisible(
            (startMode != CardSide.FRONT || !(animatable.value < 90f))
                    && (startMode != CardSide.BACK || !(animatable.value > 90f))
        )
        state.angleState().value = when (direction) {
            CardSide.FRONT -> animatable.value
            CardSide.BACK -> CardSide.FRONT.degrees - animatable.value
        }
        // The opposite face stays 180 ahead: direction FRONT with value 30 gives 30 and 210.
        state.oppositeAngleState().value = state.angleState().value + 180f
    }
}
