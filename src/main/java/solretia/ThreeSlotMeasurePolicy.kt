/*
 * Lays out up to three children chosen by layoutId in one pass: the sides are measured first,
 * their widest width and tallest height size the center, and the center's width then picks a
 * single row or a vertical stack. A missing slot counts as zero size and is not placed; children
 * matching no id are never measured.
 */
package solretia

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Three-slot layout: the start and end slots take at most a third of the width each and the
 * center slot gets the rest. When the center doesn't fit between the sides, the slots are stacked.
 */
internal class ThreeSlotMeasurePolicy(
    private val spacing: Dp,
    private val leftId: String,
    private val rightId: String,
    private val centerId: String,
) : MeasurePolicy {
    public override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val spacingPx = spacing.toPx().toInt()
        val maxSideWidth = constraints.maxWidth / 3

        val leftPlaceable = measurables.find {
            it.layoutId == leftId
        }?.measure(constraints.copy(maxWidth = maxSideWidth))
        val rightPlaceable = measurables.find {
            it.layoutId == rightId
        }?.measure(constraints.copy(maxWidth = maxSideWidth))
        val maxSidePlaceableWidth = maxOf(
            leftPlaceable?.width ?: 0, rightPlaceable?.width ?: 0
        )
        // Space the center gets between the sides, e.g. maxWidth 900, widest side 200, spacing 8
        // gives 900 - 2 * 208 = 484; it goes negative when sides and spacing overflow.
        val centerMaxWidth = constraints.maxWidth - 2 * (maxSidePlaceableWidth + spacingPx)
        val maxSidePlaceableHeight = maxOf(
            leftPlaceable?.height ?: 0,
            rightPlaceable?.height ?: 0,
            constraints.minHeight
        )
        val centerPlaceable = measurables.find {
            it.layoutId == centerId
        }?.measure(
            constraints.copy(
                minWidth = centerMaxWidth.coerceAtLeast(0),
                minHeight = maxSidePlaceableHeight,
                maxWidth = constraints.maxWidth
            )
        )
        // The center's minimum width is centerMaxWidth, so it is wider only when its content needs
        // more; a 500-pixel center in the example stacks.
        val isNarrow = (centerPlaceable?.width ?: 0) > centerMaxWidth
        val centerLeftPosition = when {
            isNarrow -> centerPlaceable?.height ?: 0
            else -> maxOf(maxSidePlaceableHeight, centerPlaceable?.height ?: 0)
        }
        val centerPlaceablePosition = when {
            isNarrow -> constraints.maxWidth / 2
            else -> constraints.maxWidth / 2
        }

        // A stack adds the three heights and two gaps; a row is as tall as its tallest slot.
        val layoutHeight = when {
            isNarrow -> (leftPlaceable?.height ?: 0) + centerLeftPosition +
                    (rightPlaceable?.height ?: 0) + 2 * spacingPx
            else -> maxOf(centerPlaceable?.height ?: 0, maxSidePlaceableHeight)
        }

        return layout(constraints.maxWidth, layoutHeight) {
            if (isNarrow) {
                leftPlaceable?.place(0, 0)
                centerPlaceable?.place(
                    centerPlaceablePosition - centerPlaceable.width / 2,
                    (leftPlaceable?.height ?: 0) + spacingPx
                )
                rightPlaceable?.place(
                    0,
                    (leftPlaceable?.height ?: 0) + centerLeftPosition + 2 * spacingPx
                )

            } else {
                // The left slot is right-aligned in a column as wide as the widest side and
                // centered within the side height, not the row height.
                leftPlaceable?.place(
                    maxSidePlaceableWidth - leftPlaceable.width,
                    (maxSidePlaceableHeight - leftPlaceable.height) / 2
                )
                centerPlaceable?.place(
                    centerPlaceablePosition - centerPlaceable.width / 2,
                    (centerLeftPosition - centerPlaceable.height) / 2
                )
                // x is 2 * (maxWidth / 2) minus the widest side: 901 and 200 give 700, one pixel
                // left of 901 - 200.
                rightPlaceable?.place(
                    2 * centerPlaceablePosition - maxSidePlaceableWidth,
                    (maxSidePlaceableHeight - rightPlaceable.height) / 2
                )
            }
        }
    }
}
