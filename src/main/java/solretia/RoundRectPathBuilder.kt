/*
 * Appends an inset rounded rectangle to a Path for a given size. invoke delegates to
 * addRoundRectPath, which converts the stored Dp values to pixels with the captured density and
 * adds one RoundRect contour.
 */
package solretia

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class RoundRectPathBuilder(
    val density: Density,
    val width: Dp,
    val height: Dp,
    val startInset: Dp,
    val endInset: Dp,
    val cornerSize: CornerSize
) : LambdaBase<Unit>(3), TriFunction<Path, Size, SelectionMode, Unit> {
    override fun invoke(p1: Path, p2: Size, p3: SelectionMode) {
        addRoundRectPath(p1, p2, p3)
    }
    /**
     * width and height set the left and top offsets, while startInset and endInset shrink the
     * right and bottom. For example, with density 2, width 4.dp, startInset 2.dp and size.width
     * 100, the left edge is 8 and the rect is 100 - 8 - 4 = 88 wide, ending at 96. Nothing clamps
     * these values, so oversized insets give a negative extent.
     */
    fun addRoundRectPath(path: Path, size: Size, mode: SelectionMode) {
        // The corner radius is resolved against the full size, not the inset rectangle, and the
        // same value is used for both x and y.
        path.addRoundRect(
            RoundRect(
                rect = Rect(
                    offset = Offset(
                        x = with(density) { width.toPx() },
                        y = with(density) { height.toPx() }
                    ),
                    size = size.copy(
                        width = size.width - with(density) { width.toPx() } - with(density) { startInset.toPx() },
                        height = size.height - with(density) { height.toPx() } - with(density) { endInset.toPx() }
                    )
                ),
                cornerRadius = CornerRadius(cornerSize.toPx(size, density))
            )
        )
    }
}
