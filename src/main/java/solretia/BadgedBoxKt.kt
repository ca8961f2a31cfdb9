/*
 * Positions a small badge over a piece of content with a custom Compose layout. The four public
 * wrappers each choose which badge composable to draw and pass their flags on to BadgeLayout.
 * BadgeLayout emits the content box first and the badge box second, and measures both. It sizes
 * itself to the content and asks badgeOffset where to put the badge. hasBadge chooses between a
 * 0.95-ratio placement and a half-size placement, and hasContent chooses the vertical rule within
 * each.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

const val badgeSpacing = 2

const val badgeInset = 4

/**
 * Fraction of the badge's width or height taken off the content's size in the hasBadge branch; a
 * 16 px badge gives 15 after truncation to Int.
 */
const val anchorOverlapRatio = 0.95

const val badgeTag = "badge"

const val anchorTag = "anchor"

@Composable
fun BadgedBox(
    count: Int,
    modifier: Modifier = Modifier,
    size: BadgeSize = BadgeSize.Default,
    style: BadgeStyle = BadgeStyle.Default,
    hasContent: Boolean = false,
    visible: Boolean = false,
    hasBadge: Boolean = false,
    hasAnchor: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // count, size, style and visible reach only the badge composable; the three flags only steer
    // placement and the badge box modifier.
    BadgeLayout(
        hasContent = hasContent,
        hasBadge = hasBadge,
        hasAnchor = hasAnchor,
        badge = { CountBadge(count, size, style, visible) },
        modifier = modifier,
        content = { content() },
    )
}

@Composable
fun BadgedBoxWithLabel(
    count: Int,
    label: String,
    modifier: Modifier = Modifier,
    size: BadgeSize = BadgeSize.Default,
    style: BadgeStyle = BadgeStyle.Default,
    hasContent: Boolean = false,
    visible: Boolean = false,
    hasBadge: Boolean = false,
    hasAnchor: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    BadgeLayout(
        hasContent = hasContent,
        hasBadge = hasBadge,
        hasAnchor = hasAnchor,
        badge = { LabeledCountBadge(count, label, size, style, visible) },
        modifier = modifier,
        content = { content() },
    )
}

/**
 * Unlike the two count variants, hasBadge defaults to true here, so placement uses the 0.95-ratio
 * branch unless the caller turns it off.
 */
@Composable
fun BadgeWithContent(
    modifier: Modifier = Modifier,
    size: BadgeSize = BadgeSize.Default,
    hasContent: Boolean = false,
    visible: Boolean = false,
    hasBadge: Boolean = true,
    hasAnchor: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    BadgeLayout(
        hasContent = hasContent,
        hasBadge = hasBadge,
        hasAnchor = hasAnchor,
        badge = { DotBadge(size, visible) },
        modifier = modifier,
        content = { content() },
    )
}

@Composable
fun AnchoredBadge(
    modifier: Modifier = Modifier,
    size: BadgeSize = BadgeSize.Default,
    hasContent: Boolean = false,
    visible: Boolean = false,
    hasBadge: Boolean = true,
    hasAnchor: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    BadgeLayout(
        hasContent = hasContent,
        hasBadge = hasBadge,
        hasAnchor = hasAnchor,
        badge = { IndicatorBadge(size, visible) },
        modifier = modifier,
        content = { content() },
    )
}

@Composable
fun BadgeLayout(
    hasContent: Boolean,
    hasBadge: Boolean,
    hasAnchor: Boolean,
    badge: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The outer Box adds 4 dp padding and the theme's minimum size. The caller's modifier goes to
    // the inner Layout, not to this Box.
    Box(
        Modifier
            .padding(4.dp)
            .defaultMinSize(
                minWidth = AppTheme.dimensions.minSize,
                minHeight = AppTheme.dimensions.minSize,
            ),
    ) {
        // The measure block reads children by position, so the content box must stay first and the
        // badge box second; it does not look at the layout ids.
        Layout(
            content = {
                Box(
                    Modifier
                        .layoutId(String(contentLayoutIdChars(171900668 + 155850255 - 72)).intern())
                        .semantics {},
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
                Box(
                    Modifier
                        .layoutId(String(badgeLayoutIdChars((-19 - 2105278578) xor 0xDA7C56E4.toInt())).intern())
                        .semantics {}
                        .conditional(!hasAnchor),
                ) {
                    badge()
                }
            },
            modifier = modifier,
        ) { measurables, constraints ->
            // The first child holds the content, the second one the badge.
            val anchorPlaceable = measurables[0].measure(constraints)
            // Zeroing the minimums lets the badge keep its own smaller size instead of being
            // stretched to the incoming minimum constraints.
            val badgePlaceable = measurables[1].measure(constraints.copy(minWidth = 0, minHeight = 0))
            val (x, y) = badgeOffset(anchorPlaceable, badgePlaceable, hasContent, hasBadge)
            // The layout is exactly the content's size, so a badge placed at a negative or large
            // offset draws outside these bounds without enlarging them.
            layout(anchorPlaceable.width, anchorPlaceable.height) {
                anchorPlaceable.placeRelative(0, 0)
                badgePlaceable.placeRelative(x, y)
            }
        }
    }
}

// Position of the badge relative to the top-left corner of the content.
private fun badgeOffset(
    badgeOrPlaceable: Placeable,
    anchorOrPlaceable: Placeable,
    anchored: Boolean,
    anchor: Boolean
): Pair<Int, Int> {
    // The caller passes the content placeable as badgeOrPlaceable and the badge placeable as
    // anchorOrPlaceable. With content 48 wide and a badge 16 wide, x is 48 minus 15, so 33.
    return if (anchor) {
        var x = badgeOrPlaceable.width.minus((anchorOrPlaceable.width).times(anchorOverlapRatio).toInt())
        val y: Int
        if (anchored) {
            y = badgeOrPlaceable.height.minus((anchorOrPlaceable.height).times(anchorOverlapRatio).toInt())
        } else {
            // Without hasContent the badge rises by a quarter of its own height, so a 16 px badge
            // gives -4; the division truncates toward zero.
            y = (0 - anchorOrPlaceable.height) / 4
        }

        x to y
    } else {
        // Centres the badge on the content's right edge, which placeRelative mirrors in
        // right-to-left layouts: 48 minus 16/2 gives 40. y follows the same rule on the bottom
        // edge with hasContent, and is otherwise minus half the badge height, -8 for 16 px.
        val x = badgeOrPlaceable.width.minus(anchorOrPlaceable.width / 2)
        val y = if (anchored) {
            badgeOrPlaceable.height.minus(anchorOrPlaceable.height / 2)
        } else {
            (0 - anchorOrPlaceable.height) / 2
        }

        x to y
    }
}

// Layout id of the box holding the content.
private fun contentLayoutIdChars(n: Int) =
    CharArray(6).also {
        // Only index 4 comes from the argument. Every other index is an XOR of an index already
        // filled, so this assignment order must be kept.
        it[4] = (n xor (0x14AC).toInt()).toChar()
        it[2] = (it[4].code xor 0xC).toChar()
        it[3] = (it[2].code xor 0xB).toChar()
        it[1] = (it[3].code xor 6).toChar()
        it[5] = (it[4].code xor 0x1D).toChar()
        it[0] = (it[2].code xor 2).toChar()
    }

// Layout id of the box holding the badge.
private fun badgeLayoutIdChars(n: Int) =
    CharArray(5).also {
        // As in contentLayoutIdChars, index 4 must be set first because indices 2 and 3 derive
        // from it, and indices 0 and 1 derive from those.
        it[4] = (n xor (0xFFFFA9FA).toInt()).toChar()
        it[2] = (it[4].code xor 1).toChar()
        it[3] = (it[4].code xor 2).toChar()
        it[0] = (it[3].code xor 5).toChar()
        it[1] = (it[2].code xor 5).toChar()
    }
