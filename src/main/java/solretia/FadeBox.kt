/*
 * Fades a box in and out by animating its alpha toward a remembered progress value. A coroutine
 * keyed by the label passes that same state object to ProgressPulseEffect. The public helpers read
 * or write any such float state directly.
 */
package solretia

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun setAnimatedValue(state: MutableState<Float>, f: Float) { writeStateFloat(state, f) }

fun getAnimatedValue(state: MutableState<Float>): Float = readStateFloat(state)

@Composable
fun AnimatedFadeBox(
    label: String,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    stepDelayMs: Int = 300,
    durationMs: Long = 5000,
    onTick: (String) -> Unit = LogStringAction,
    content: @Composable BoxScope.() -> Unit,
) {
    // Only the first composition reads visible, giving 1f for shown and 0f for hidden. Later
    // changes to visible leave the remembered value as it is.
    val progress = remember { mutableStateOf(if (visible) 1f else 0f) }

    // Each change to progress retargets the animation, which eases there over stepDelayMs (300 ms
    // by default) rather than durationMs.
    val animatedAlpha = animateFloatAsState(
        targetValue = readStateFloat(progress),
        animationSpec = tween(durationMillis = stepDelayMs),
    )

    // Alpha is applied before the caller's modifier, so any backgrounds or borders that modifier
    // adds fade along with the content.
    Box(modifier = Modifier.alpha(readFloatState(animatedAlpha)).then(modifier), contentAlignment = Alignment.TopStart) { content() }

    // Restarts whenever the label changes.
    LaunchedEffect(label) {
        // When the label changes, the old pulse is cancelled and a new one starts from whatever
        // value progress holds at that moment.
        ProgressPulseEffect(
            durationMs = durationMs,
            stepDelayMs = stepDelayMs,
            onTick = onTick,
            message = label,
            progress = progress,
        ).pulse()
    }
}

private fun readStateFloat(state: MutableState<Float>): Float = state.value

private fun writeStateFloat(state: MutableState<Float>, f: Float) { state.value = f }

private fun readFloatState(state: State<Float>): Float = state.value
