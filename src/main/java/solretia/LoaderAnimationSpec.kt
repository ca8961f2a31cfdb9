/*
 * Supplies an endlessly repeating float animation spec.
 */
package solretia

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

object LoaderAnimationSpec : Function0<InfiniteRepeatableSpec<Float>> {
    /**
     * Each cycle waits 200 ms, then animates for 1700 ms, so one repeat takes 1900 ms. Restart
     * jumps back to the start value instead of reversing.
     */
    override fun invoke(): InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 1700, delayMillis = 200),
        repeatMode = RepeatMode.Restart
    )
}
