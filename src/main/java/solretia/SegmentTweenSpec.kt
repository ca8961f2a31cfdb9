package solretia

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Transition spec for float animations: a 300 ms tween with linear-out-slow-in easing.
 * The segment itself is not inspected.
 */
internal val SegmentTweenSpec: @Composable Transition.Segment<Phase4>.() -> FiniteAnimationSpec<Float> = {
    tween(
        durationMillis = 300,
        easing = LinearOutSlowInEasing
    )
}
