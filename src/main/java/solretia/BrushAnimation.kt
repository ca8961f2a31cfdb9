/*
 * Describes an animated brush: mapping an alpha value, building a brush from alpha and size, and
 * giving an infinitely repeating float animation spec.
 */
package solretia

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

interface BrushAnimation {
    fun getAlpha(alpha: Float): Float

    fun createBrush(alpha: Float, size: Size): Brush

    fun createAnimationSpec(): InfiniteRepeatableSpec<Float>

    companion object
}
