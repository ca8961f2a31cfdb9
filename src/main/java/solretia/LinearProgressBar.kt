/*
 * Draws a themed linear progress bar whose fill animates toward a progress target held in
 * remembered state. A LaunchedEffect runs animateProgress with the step count, MAX_PROGRESS, the
 * loop and stop flags, onFinished and that state. Its results are smoothed by animateFloatAsState
 * before display. The indeterminate and non-determinate modes override the animated value.
 */
package solretia

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

private val MAX_PROGRESS = 100

/**
 * Lets the remembered state be read and written as progress; it maps straight onto value.
 */
private var MutableState<Float>.progress: Float
    get() = value
    set(value) {
        this.value = value
    }

@Composable
fun AnimatedLinearProgress(
    loop: Boolean,
    stopped: Boolean,
    determinate: Boolean,
    indeterminate: Boolean,
    modifier: Modifier,
    steps: Int,
    onFinished: () -> Unit
) {
    val loopAndDeterminate: Boolean = loop && determinate
    val progressState: MutableState<Float> = remember {
        mutableStateOf(0f)
    }

    // This runs on every recomposition, so the target stays pinned at 0 while not determinate.
    if (!determinate) {
        progressState.progress = 0f
    }

    val animatedProgressState = animateFloatAsState(
        targetValue = progressState.progress
    )

    // Only these keys restart the effect, so a change in steps or onFinished alone does not
    // relaunch it.
    LaunchedEffect(loopAndDeterminate, stopped) { //Two triggers
        animateProgress(
            steps,
            MAX_PROGRESS,
            loopAndDeterminate,
            stopped,
            onFinished,
            progressState
        )
    }

    val progressIndicatorColor = ThemeLocals.colors.progressColor()
    // indeterminate is checked first, so it shows a full bar even when determinate is false.
    val setProgress = when {
        indeterminate -> 1f // Show 100% length of progress.
        !determinate -> 0f
        else -> animatedProgressState.value
    }

    val backgroundColor = ThemeLocals.colors.trackColor()
    LinearProgressIndicator(
        progress = setProgress,
        modifier = modifier
            .height(ThemeLocals.dimensions.barHeight()).clip(RoundedCornerShape(2.dp)),
        color = progressIndicatorColor,
        backgroundColor = backgroundColor
    )
}
