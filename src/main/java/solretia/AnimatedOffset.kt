/*
 * Turns an animated float into a horizontal pixel offset: each call reads the animatable's current
 * value, so the offset follows the running animation.
 */
package solretia

import kotlin.math.roundToInt
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class AnimatedOffset(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = with(density) {
        // The x value is rounded to the nearest whole pixel (3.6f gives 4), and y is always zero.
        IntOffset(animatable.value.roundToInt(), 0)
    }
}
