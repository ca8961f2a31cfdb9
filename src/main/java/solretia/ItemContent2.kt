/*
 * Draws the body of a dialog-style item as a composable function object. A Box holds an optional
 * close icon aligned to its top-end corner and a Column that stacks an optional icon, the title,
 * an optional subtitle, optional caller content and an optional action. Each optional slot is
 * chosen by a null check on a constructor value, or by hasIcon for the close icon. When the top
 * icon or the action is absent, a larger spacer takes its place. Every drawn element gets its test
 * tag from testTags, and dimensions, colors and text styles come from ThemeLocals.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Implements the composable function type, so an instance can be passed wherever a content lambda
 * is expected. All inputs are fixed at construction, and invoke only reads them.
 */
class ItemContent2(
    private val hasIcon: Boolean,
    private val onClick: () -> Unit,
    private val testTags: DialogConfig2,
    private val painter: Painter?,
    private val iconDescription: String?,
    private val changedBits: Int,
    private val title: String,
    private val subtitle: String?,
    private val extraContent: @Composable (() -> Unit)?,
    private val action: ToolbarConfig2?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier,
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // hasIcon does two jobs here. It decides whether the close icon is drawn, and further
            // down it selects the horizontal inset used for the title.
            if (hasIcon) {
                // Modifier order sets the touch area. The outer padding stays outside the clip and
                // the clickable, while the inner padding sits inside them. So the rounded,
                // clickable region covers the icon plus one medium padding on each side, and a tap
                // calls onClick.
                androidx.compose.material.Icon(
                    painter = painterResource(id = ResourceIds41.closeIcon),
                    contentDescription = stringResource(id = ResourceIds75.closeDescription),
                    modifier = Modifier
                        .align(androidx.compose.ui.Alignment.TopEnd)
                        .padding(all = ThemeLocals.dimensions.medium())
                        .clip(shape = RoundedCornerShape(size = ThemeLocals.dimensions.small()))
                        .clickable(onClick = onClick)
                        .padding(all = ThemeLocals.dimensions.medium())
                        .size(size = ThemeLocals.dimensions.large())
                        .testTag(tag = testTags.closeIcon),
                    tint = ThemeLocals.colors.accentColor()
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // With a painter, the icon is followed by a medium spacer. Without one, a single
                // large spacer holds the space above the title.
                if (painter != null) {
                    // Tinted with the content color, unlike the close icon's accent tint, and
                    // tagged with testTags.icon.
                    androidx.compose.material.Icon(
                        painter = painter,
                        contentDescription = iconDescription,
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1.0f)
                            .padding(horizontal = ThemeLocals.dimensions.inset())
                            .align(androidx.compose.ui.Alignment.CenterHorizontally)
                            .padding(all = ThemeLocals.dimensions.small())
                            .size(size = 32.dp)
                            .testTag(tag = testTags.icon),
                        tint = ThemeLocals.colors.contentColor()
                    )
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(height = ThemeLocals.dimensions.medium())
                    )
                } else {
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(
                            height = ThemeLocals.dimensions.large()
                        )
                    )
                }
                val titleStyle = ThemeLocals.typography.titleStyle()
                // The title uses iconInset instead of inset only when the close icon is drawn. The
                // subtitle below always uses inset, whatever hasIcon is.
                val titleInset: androidx.compose.ui.unit.Dp = if (hasIcon) {
                    ThemeLocals.dimensions.iconInset()
                } else {
                    ThemeLocals.dimensions.inset()
                }
                androidx.compose.material.Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1.0f)
                        .padding(horizontal = titleInset)
                        .testTag(tag = testTags.title),
                    color = ThemeLocals.colors.contentColor(),
                    textAlign = TextAlign.Center,
                    style = titleStyle
                )
                // A null subtitle skips both its spacer and its text. The title then runs straight
                // into extraContent or the action block.
                if (subtitle != null) {
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(
                            height = ThemeLocals.dimensions.small()
                        )
                    )
                    // Drawn in the accent color with the subtitle style, and tagged with
                    // testTags.caption rather than a subtitle tag.
                    androidx.compose.material.Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1.0f)
                            .padding(horizontal = ThemeLocals.dimensions.inset())
                            .testTag(tag = testTags.caption),
                        color = ThemeLocals.colors.accentColor(),
                        textAlign = TextAlign.Center,
                        style = ThemeLocals.typography.subtitleStyle()
                    )
                }
                // Called inline inside the Column, so anything it emits stacks between the
                // subtitle and the action. A null value adds nothing, not even a spacer.
                extraContent?.invoke()
                if (action != null) {
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(
                            height = ThemeLocals.dimensions.medium()
                        )
                    )
                    // Renders a copy of action whose modifier is the action's own modifier with
                    // the buttonStack tag appended last. The caller's modifier chain is kept, and
                    // the tag is added on top of it.
                    action.copy(
                        modifier = action.modifier.testTag(tag = testTags.buttonStack)
                    ).Content()
                } else {
                    // With no action, a large spacer pads the bottom. This mirrors the large top
                    // spacer used when there is no painter.
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(
                            height = ThemeLocals.dimensions.large()
                        )
                    )
                }
            }
        }
    }
}
