/*
 * Draws a clickable square image that can carry a tinted overlay and a corner badge, and passes
 * the icon to onSelect when tapped. ImageBadge stacks the image, overlay and badge in one Box
 * aligned bottom-end, so later children land in the lower-right corner on top of earlier ones.
 * Test tags come from the ImageSelection argument, and each is applied only when its value is
 * non-null. DefaultPreview shows a sample badge inside AppThemeManager.render.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ImageBadge(
    icon: SelectableIcon,
    size: Dp,
    modifier: Modifier = Modifier,
    count: Int? = null,
    showBackground: Boolean = false,
    selection: ImageSelection = ImageSelection(),
    onSelect: (SelectableIcon) -> Unit,
) {
    // The click handler sits on the outer Box, so a tap anywhere, overlay and badge included,
    // calls onSelect with the same icon that was passed in.
    Box(
        modifier = modifier
            .padding(horizontal = 1.dp, vertical = 0.5.dp)
            .clickable { onSelect(icon) },
        contentAlignment = Alignment.BottomEnd,
    ) {
        Image(
            painter = icon.painter,
            contentDescription = icon.contentDescription,
            modifier = Modifier
                .size(size)
                .semantics { selection.imageTag?.let { testTag = it } },
        )

        // Overlay and badge drawn on top of the image
        if (showBackground) {
            // The overlay uses the same size as the image, so it covers it exactly, and it is
            // drawn on top because it comes after the image.
            Box(
                modifier = Modifier
                    .size(size)
                    .background(color = ThemeLocals.getColors().imageOverlay)
                    .semantics { selection.maskTag?.let { testTag = it } },
            )

            // This 6.dp padding insets the badge from the bottom-end corner.
            Box(
                modifier = Modifier.padding(
                    all = 6.dp
                ),
            ) {
                // Any non-null count, zero included, shows the numeric badge; a null count shows
                // the check badge instead.
                if (count != null) {
                    BadgeWithCount(
                        count = count,
                        modifier = Modifier.semantics {
                            // The count is appended to the tag, so badgeTag "badge" with count 3
                            // gives "badge3", which lets tests tell the counts apart.
                            selection.badgeTag?.let { testTag = "$it$count" }
                        },
                        colorPair = ColorPair.PRIMARY,
                        sizeVariant = SizeVariant.DEFAULT,
                        isAnimated = true,
                    )
                } else {
                    BadgeWithText(
                        R.drawable.ic_check,
                        "",
                        modifier = Modifier.semantics {
                            selection.badgeTag?.let { testTag = it }
                        },
                        colorPair = ColorPair.PRIMARY,
                        sizeVariant = SizeVariant.DEFAULT,
                        isAnimated = true,
                    )
                }
            }
        }
    }
}

@Composable
private fun PreviewContent() {
    // The preview leaves count and showBackground at their defaults, so only the image is drawn,
    // with no overlay or badge.
    ImageBadge(
        icon = SelectableIcon(
            String(charArrayOf((0x2a8c xor 0x2abd).toChar())).intern(),
            ColorPainter(color = ThemeLocals.getColors().imagePlaceholder),
            "",
        ),
        size = 123.dp,
        onSelect = {},
    )
}

@Preview
@Composable
private fun DefaultPreview() {
    AppThemeManager.render {
        PreviewContent()
    }
}
