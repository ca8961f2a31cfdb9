/*
 * Supplies a horizontal pixel offset for a given Density by rounding the holder's current offset
 * value to the nearest integer, with y fixed at zero.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class DensityOffsetFunction(
    private val offsetState: SaveableHolder,
) : LambdaBase<IntOffset>(1), (Density) -> IntOffset {

    /** 将当前偏移量取整，作为水平方向的 [IntOffset] */
    fun toIntOffset(density: Density): IntOffset =
        IntOffset(x = offsetState.offset.value.roundToInt(), y = 0)

    /**
     * The Density argument is ignored, and each call reads the holder's value again.
     */
    override fun invoke(density: Density): IntOffset = toIntOffset(density)
}
