/*
 * Two fixed badge presets, each pairing a badge size with a badge offset and a position offset in
 * dp.
 */
package solretia

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class BadgePosition(
    val badgeOffset: Dp,
    val badgeSize: Dp,
    val positionOffset: Dp,
) {
    SMALL(
        badgeOffset = 1.dp,
        badgeSize = 8.dp,
        positionOffset = 3.dp,
    ),
    LARGE(
        badgeOffset = 2.dp,
        badgeSize = 12.dp,
        positionOffset = 4.dp,
    ),
}
