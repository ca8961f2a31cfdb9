/*
 * Appends to a captured base modifier an offset whose provider wraps a captured one-dimensional
 * float animatable; invoke simply delegates to createModifier.
 */
package solretia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AnimatedOffsetModifier(private val modifier: Modifier, private val offsetAnimatable: Animatable<Float, AnimationVector1D>) {

    /**
     * The result depends only on the captured modifier and animatable.
     */
    @Composable
    operator fun invoke(): Modifier = createModifier()

    @Composable
    fun createModifier(): Modifier {
        val offsetProvider = AnimatedOffset(offsetAnimatable)
        // The offset is chained last, after whatever the base modifier already holds.
        return modifier.offset(offsetProvider)
    }
}
