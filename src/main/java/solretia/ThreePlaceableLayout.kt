/*
 * Positions up to three optional placeables in one of two arrangements. When isModalSheet is true
 * they stack vertically, and each x comes from horizontalOffset with paddingSides. The second's y
 * comes from StackedSlotsLayout.verticalOffset, the first sits at padding plus the second's
 * height, and the third at verticalAlignment plus the second's height plus twice padding.
 * Otherwise they share a row whose y values all come from verticalOffset with verticalAlignment.
 * The second sits at x 0, the first at horizontalAlignment plus padding, and the third past the
 * first's width. Missing placeables are skipped and count as zero size.
 */
package solretia

import androidx.compose.ui.layout.Placeable

class ThreePlaceableLayout(
    private val isModalSheet: Boolean,
    private val firstPlaceable: Placeable?,
    private val paddingSides: Int,
    private val secondPlaceable: Placeable?,
    private val padding: Int,
    private val paddingTop: Int,
    private val thirdPlaceable: Placeable?,
    private val verticalAlignment: Int,
    private val horizontalAlignment: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        with(layout) {
            if (isModalSheet) {
                // Example: padding 16 and a second placeable 40 tall put the first at y 56; with
                // no second it is at y 16.
                firstPlaceable?.let { placeable ->
                    placeable.placeRelative(
                        x = horizontalOffset(
                            verticalAlignment = paddingSides,
                            placeable = placeable,
                        ),
                        y = padding + (secondPlaceable?.height ?: 0),
                    )
                }
                // This y depends only on paddingTop and this placeable, not on padding or the
                // other placeables.
                secondPlaceable?.let { placeable ->
                    placeable.placeRelative(
                        x = horizontalOffset(
                            verticalAlignment = paddingSides,
                            placeable = placeable,
                        ),
                        y = StackedSlotsLayout.verticalOffset(
                            horizontalAlignment = paddingTop,
                            placeable = placeable,
                        ),
                    )
                }
                // Example: verticalAlignment 100, second height 40 and padding 16 give y = 100 +
                // 40 + 32 = 172.
                thirdPlaceable?.let { placeable ->
                    placeable.placeRelative(
                        x = horizontalOffset(
                            verticalAlignment = paddingSides,
                            placeable = placeable,
                        ),
                        y = verticalAlignment + (secondPlaceable?.height ?: 0) + padding * 2,
                    )
                }
            } else {
                // Example: horizontalAlignment 8 and padding 16 place the first at x 24.
                firstPlaceable?.let { placeable ->
                    placeable.placeRelative(
                        x = horizontalAlignment + padding,
                        y = StackedSlotsLayout.verticalOffset(
                            horizontalAlignment = verticalAlignment,
                            placeable = placeable,
                        ),
                    )
                }
                // Pinned to the start edge; placeRelative mirrors x in right-to-left layouts.
                secondPlaceable?.let { placeable ->
                    placeable.placeRelative(
                        x = 0,
                        y = StackedSlotsLayout.verticalOffset(
                            horizontalAlignment = verticalAlignment,
                            placeable = placeable,
                        ),
                    )
                }
                // Example: first width 100, horizontalAlignment 8 and padding 16 give x = 100 + 8
                // + 32 = 140; a missing first counts as width 0.
                thirdPlaceable?.let { placeable ->
                    placeable.placeRelative(
                        x = (firstPlaceable?.width ?: 0) + horizontalAlignment + padding * 2,
                        y = StackedSlotsLayout.verticalOffset(
                            horizontalAlignment = verticalAlignment,
                            placeable = placeable,
                        ),
                    )
                }
            }
        }
    }
}
