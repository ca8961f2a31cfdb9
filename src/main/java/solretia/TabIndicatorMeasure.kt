/*
 * Measures and places a tab indicator that slides and resizes between tabs as pages scroll. The
 * current page is mapped to a tab index. The page offset then interpolates the indicator's width
 * and left edge toward the neighbouring tab in the scroll direction. The indicator is measured at
 * exactly that width, and placement is handed to BottomAlignedPlacement with the computed offset.
 */
package solretia

import androidx.compose.material.TabPosition
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class TabIndicatorMeasure(
    private val tabs: List<TabPosition>,
    private val indexMapper: (Int) -> Int,
    private val indicatorState: StateHolder3,
) : TriFunction<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult = with(scope) {
        if (tabs.isEmpty()) {
            // With no tabs there is nothing to follow, so the layout takes the full width and zero
            // height.
            return layout(constraints.maxWidth, 0, placementBlock = EmptyPlacement)
        }

        // The index is clamped to the last tab, so a mapped index past the end still selects a
        // tab.
        val currentIndex = indexMapper.invoke(indicatorState.currentPage)
            .coerceAtMost(tabs.lastIndex)
        val currentTab = tabs[currentIndex]
        // At either end of the list getOrNull gives null, which sends that direction to the else
        // branches.
        val previousTab = tabs.getOrNull(currentIndex - 1)
        val nextTab = tabs.getOrNull(currentIndex + 1)
        val offset = indicatorState.currentPageOffset

        // Interpolate towards the neighbouring tab in the direction of the scroll offset.
        val indicatorWidth = when {
            // For example, offset 0.25 with widths 100dp and 140dp gives 100 + 40 × 0.25 = 110dp
            // before rounding to pixels.
            offset > 0 && nextTab != null ->
                androidx.compose.ui.unit.lerp(
                    currentTab.width,
                    nextTab.width,
                    offset,
                ).roundToPx()

            // A negative offset is negated so the interpolation fraction toward the previous tab
            // stays positive.
            offset < 0 && previousTab != null ->
                androidx.compose.ui.unit.lerp(
                    currentTab.width,
                    previousTab.width,
                    -offset,
                ).roundToPx()

            else -> currentTab.width.roundToPx()
        }

        val indicatorOffset = when {
            offset > 0 && nextTab != null ->
                androidx.compose.ui.unit.lerp(
                    currentTab.left,
                    nextTab.left,
                    offset,
                ).roundToPx()

            offset < 0 && previousTab != null ->
                androidx.compose.ui.unit.lerp(
                    currentTab.left,
                    previousTab.left,
                    -offset,
                ).roundToPx()

            else -> currentTab.left.roundToPx()
        }

        // Equal min and max width force the interpolated width, while the height may range from
        // zero to the parent's maximum.
        val indicatorPlaceable = measurable.measure(
            Constraints(
                minWidth = indicatorWidth,
                maxWidth = indicatorWidth,
                minHeight = 0,
                maxHeight = constraints.maxHeight,
            ),
        )

        // The height is at least constraints.minHeight even when the indicator is shorter.
        return layout(
            width = constraints.maxWidth,
            height = maxOf(indicatorPlaceable.height, constraints.minHeight),
            placementBlock = BottomAlignedPlacement(
                indicatorPlaceable,
                indicatorOffset,
                constraints,
            ),
        )
    }
}
