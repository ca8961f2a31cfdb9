/*
 * Fades an alpha value to a target over one second, then returns it to zero with a stiff, bouncy
 * spring, suspending until both steps finish.
 */
package solretia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

private suspend fun fadeAnimation(
    animate: Boolean,
    alpha: Animatable<Float, AnimationVector1D>,
    targetAlpha: Float,
) {
    // When animate is false, alpha is left untouched.
    if (!animate) return

    alpha.animateTo(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = 1000)
    )

    alpha.animateTo(
        targetValue = 0f,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 10000f)
    )
}
