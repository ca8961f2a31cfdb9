/*
 * Singleton exposing two infinitely repeating Float animation specs, each built by its initializer
 * object on first access and then reused.
 */
package solretia

import androidx.compose.animation.core.InfiniteRepeatableSpec

object InfiniteSpecs {
    private val pulseSpec = lazy(PulseSpecInitializer as () -> InfiniteRepeatableSpec<Float>)

    private val shimmerSpec = lazy(LoaderAnimationSpec as () -> InfiniteRepeatableSpec<Float>)

    fun getPulseSpec(): InfiniteRepeatableSpec<Float> = pulseSpec.value
    fun getShimmerSpec(): InfiniteRepeatableSpec<Float> = shimmerSpec.value
}
