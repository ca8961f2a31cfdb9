/*
 * Writes a LayerState into a Compose graphics layer, as a (GraphicsLayerScope) -> Unit block. Each
 * invocation copies every property that is not NaN onto the scope, so unset properties keep
 * whatever value the scope already holds.
 */
package solretia

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

internal class GraphicsLayerBlock(
    private val state: LayerState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.applyTo(state)
    }

    // A NaN value marks a layer property that is left unset.
    private fun GraphicsLayerScope.applyTo(src: LayerState) {
        // Both pivot fractions are written together, and a missing one falls back to the centre,
        // so transformOriginX = 0 with Y unset gives TransformOrigin(0, 0.5), the middle of the
        // left edge.
        if (!src.transformOriginX.isNaN() || !src.transformOriginY.isNaN()) {
            transformOrigin = TransformOrigin(
                pivotFractionX = if (src.transformOriginX.isNaN()) 0.5f else src.transformOriginX,
                pivotFractionY = if (!src.transformOriginY.isNaN()) src.transformOriginY else 0.5f
            )
        }
        if (!src.rotationX.isNaN()) rotationX = src.rotationX
        if (!src.rotationY.isNaN()) rotationY = src.rotationY
        if (!src.rotationZ.isNaN()) rotationZ = src.rotationZ
        if (!src.translationX.isNaN()) translationX = src.translationX
        if (!src.translationY.isNaN()) translationY = src.translationY
        if (!src.shadowElevation.isNaN()) shadowElevation = src.shadowElevation
        // Scale is paired in the same way, with 1 for the missing axis: scaleX = 2 with Y unset
        // gives (2, 1).
        if (!src.scaleX.isNaN() || !src.scaleY.isNaN()) {
            scaleX = if (src.scaleX.isNaN()) 1f else src.scaleX
            scaleY = if (!src.scaleY.isNaN()) src.scaleY else 1f
        }
        if (!src.alpha.isNaN()) alpha = src.alpha
    }
}
