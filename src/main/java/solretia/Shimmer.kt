/*
 * Implements BrushAnimation as a shimmer. The brush is a radial gradient centred on the top-left
 * corner whose radius grows with progress, and the alpha rises and then falls over the same
 * progress.
 */
package solretia

internal data class Shimmer(
    private val highlightColor: androidx.compose.ui.graphics.Color,
    val animationSpec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float = 0.6f,
) : BrushAnimation {
    override fun createAnimationSpec(): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> = animationSpec

    override fun createBrush(progress: Float, size: androidx.compose.ui.geometry.Size): androidx.compose.ui.graphics.Brush {
        // The gradient's edges are transparent and its middle is fully opaque. The radius is twice
        // the larger side times progress, and it never goes below 0.01 so that it stays positive
        // at progress 0; for a 100x50 size at progress 0.5 the radius is 100.
        return androidx.compose.ui.graphics.Brush.radialGradient(listOf(highlightColor.copy(alpha = 0.0f), highlightColor, highlightColor.copy(alpha = 0.0f))
        , androidx.compose.ui.geometry.Offset(0.0f, 0.0f), (maxOf(size.width, size.height) * progress * 2).coerceAtLeast(0.01f))
    }

    override fun getAlpha(progress: Float): Float {
        // Alpha rises linearly from 0 to 1 up to progressForMaxAlpha and falls back to 0 at
        // progress 1. With the default of 0.6, progress 0.3 gives 0.5 and progress 0.8 also gives
        // 0.5.
        return if (progress <= progressForMaxAlpha) {
            androidx.compose.ui.util.lerp(0f, 1f, progress / progressForMaxAlpha,)
        } else {
            androidx.compose.ui.util.lerp(1f, 0f, (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha),)
        }
    }
}

/**
 * A shimmer highlight in highlightColor, as ShapesKt's animatedBorder builds its default one. The
 * spec defaults to InfiniteSpecs' shimmer spec; the alpha peaks at progressForMaxAlpha.
 */
fun BrushAnimation.Companion.shimmer(
    highlightColor: androidx.compose.ui.graphics.Color,
    animationSpec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float> = InfiniteSpecs.getShimmerSpec(),
    progressForMaxAlpha: Float = 0.6f,
): BrushAnimation = Shimmer(highlightColor, animationSpec, progressForMaxAlpha)
