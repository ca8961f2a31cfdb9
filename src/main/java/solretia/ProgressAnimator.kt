package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Steps the progress until it is full or stopped, then calls animationSpec once it is full
suspend fun animateProgress(duration: kotlin.Int, steps: kotlin.Int, enabled: Boolean, stopped: Boolean, animationSpec: () -> Unit, isVisible: MutableState<Float>) {
    // This is integer division, so steps of 0 throws ArithmeticException. Duration 1000 with 40
    // steps gives a 25 ms delay and an increment of 0.025.
    val delay = duration / steps
    val increment = 1f / steps

    if (!enabled) return

    // stopped is a value parameter, so it cannot change while this loop runs.
    while (isVisible.value < 1f && !stopped) {
        isVisible.value = isVisible.value + increment
        delay(delay.toLong())
    }

    if (isVisible.value >= 1f) {
        animationSpec()
    }
}
