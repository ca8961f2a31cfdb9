package solretia

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/**
 * Builds InfiniteSpecs' pulse spec, the fade counterpart of LoaderAnimationSpec (the shimmer spec):
 * the placeholder highlight fades in and out again, so the cycle runs back and forth.
 */
object PulseSpecInitializer : Function0<InfiniteRepeatableSpec<Float>> {
    /**
     * Each cycle waits 200 ms, then animates for 600 ms, and reverses direction on every repeat.
     */
    override fun invoke(): InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 600, delayMillis = 200),
        repeatMode = RepeatMode.Reverse
    )
}
