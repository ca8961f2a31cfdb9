package solretia

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Provides the tween animation spec used for float transitions.
 */
internal object TweenSpecFactory {
    /**
     * Creates a tween animation spec for the given transition segment.
     *
     * @param transitionSegment Animation segment (not used to pick the spec)
     * @return Animation spec with 300ms duration, no delay and LinearOutSlowIn easing
     */
    @Composable
    fun createTweenSpec(transitionSegment: Transition.Segment<Phase4>): FiniteAnimationSpec<Float> {
        // Every segment gets the same spec, so both directions take 300ms. LinearOutSlowIn starts
        // fast and slows into the end value.
        return tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = LinearOutSlowInEasing
        )
    }
}
