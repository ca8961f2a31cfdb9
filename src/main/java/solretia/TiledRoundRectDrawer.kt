/*
 * Adds to a Path a vertical stack of equal rounded rectangles that fill the given size. The height
 * is split into a whole number of segments, each at least segmentHeight tall. Each rectangle is
 * its segment inset by the horizontal and vertical padding, with corners sized from the inset
 * size.
 */
package solretia

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.translate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import kotlin.math.floor

class TiledRoundRectDrawer(
    private val segmentHeight: Float,
    private val verticalPadding: Float,
    private val horizontalPadding: Float,
    private val cornerSize: CornerSize,
    private val density: Density,
) : (Path, Size, SelectionMode) -> Unit {

    override fun invoke(path: Path, size: Size, selectionMode: SelectionMode) {
        // Rounds down, so leftover height is shared among the segments: height 250 with
        // segmentHeight 100 gives 2 segments of 125 each. Below segmentHeight the count is 0, and
        // no rectangle is added.
        val numberOfSegments = floor(size.height.toDouble() / segmentHeight).toInt()
        val height = size.height / numberOfSegments

        val segmentSize = size.copy(
            width = size.width - 2 * horizontalPadding,
            height = height - 2 * verticalPadding,
        )

        val baseShape = RoundRect(
            rect = Rect(
                offset = Offset(horizontalPadding, verticalPadding),
                size = segmentSize,
            ),
            cornerRadius = CornerRadius(cornerSize.toPx(segmentSize, density)),
        )

        repeat(numberOfSegments) { index ->
            val offset = Offset(0f, (height) * index)
            val shape = baseShape.translate(offset)
            path.addRoundRect(shape)

        }
    }

}
