/*
 * Drains the channel and cross-fades between two state slots. Each new value that differs from the
 * shown one goes into the hidden slot, and the progress is animated toward that slot. Only after
 * the animation returns are isSwapped flipped and the callback run, so values queued behind it
 * wait in the channel.
 */
package solretia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ChannelAnimationCollector(
    private val valueChannel: Channel<DisplayValue>,
    private val animationProgress: Animatable<Float, AnimationVector1D>,
    private val animationSpec: AnimationSpec<Float>,
    private val onAnimationComplete: Function0<Unit?>?,
    private val isSwapped: MutableState<Boolean>,
    private val firstValue: MutableState<DisplayValue>,
    private val secondValue: MutableState<DisplayValue>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = valueChannel.iterator()
        while (iterator.hasNext()) {
            var newValue = iterator.next()
            // Jump to a value that is already waiting, if there is one
            val pending = valueChannel.tryReceive().getOrNull()
            if (pending != null) {
                newValue = pending
            }

            // When not swapped, secondValue is shown, firstValue gets the new value and progress
            // runs to 0. When swapped, it is the reverse, toward 1.
            val targetProgress = if (isSwapped.value) 1.0f else 0.0f
            val currentValue = if (isSwapped.value) firstValue.value else secondValue.value

            // A value equal to the shown one causes no animation, flip or callback.
            if (newValue != currentValue) {
                if (isSwapped.value) {
                    secondValue.value = newValue
                } else {
                    firstValue.value = newValue
                }

                animationProgress.animateTo(targetProgress, animationSpec)
                isSwapped.value = !isSwapped.value
                onAnimationComplete?.invoke()
            }
        }
    }
}
