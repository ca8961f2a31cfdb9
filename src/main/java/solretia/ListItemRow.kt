/*
 * Builds a list row as a function object over a BoxScope, a Composer and an Int. invoke passes the
 * caller's composer and change flags to a composable lambda, which draws renderContent inside the
 * given box. The row shows a leading badge, a title with an optional subtitle, and a trailing
 * clickable icon, all taken from the constructor fields.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow

/**
 * The 3 given to LambdaBase matches the three parameters of invoke. testTags supplies the name,
 * status and moreButton strings that tag the title, the subtitle and the icon.
 */
class ListItemRow(
    private val enabled: Boolean,
    private val changedBits: Int,
    private val testTags: ChatHeader,
    private val onClick: () -> Unit,
    private val iconDescription: String,
    private val label: String,
    private val icon: Painter,
    private val title: String,
    private val subtitle: String?
) : LambdaBase<Unit>(3), TriFunction<BoxScope, Composer, Int, Unit> {

    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        // Runs the composable body on the composer and change flags handed in by the caller
        val content: @Composable (BoxScope) -> Unit = { scope -> renderContent(scope) }
        // The cast lets this ordinary method call the composable lambda directly with the caller's
        // three arguments.
        @Suppress("UNCHECKED_CAST")
        (content as (BoxScope, Composer, Int) -> Unit)(p1, p2, p3)
    }

    @Composable
    fun renderContent(scope: BoxScope) {
        // minHeight keeps the row at the theme minimum even when there is no subtitle and only one
        // line of text.
        Row(
            modifier = Modifier.fillMaxWidth()
                .defaultMinSize(minHeight = ThemeLocals.dimensions.minHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(ThemeLocals.dimensions.smallSpacing))
            // changedBits goes unchanged into BoxPainterContent, along with the tags, label and
            // icon.
            BadgeWithContent(
                theme = ColorPair.SECONDARY,
                showBackground = true,
                showBorder = true,
                enabled = enabled,
                secondaryContent = BoxPainterContent(
                    testTags,
                    label,
                    icon,
                    changedBits
                )
            )
            // weight(1f) gives the column all the width left after the badge and icon, so the icon
            // stays at the row's end and long text shrinks instead.
            Column(
                modifier = Modifier.padding(start = ThemeLocals.dimensions.startPadding)
                    .weight(1f)
            ) {
                // A title wider than the column is cut to one line that ends in an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.testTag(testTags.name),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = ThemeLocals.colors.titleColor,
                    style = ThemeLocals.typography.titleStyle
                )
                // When subtitle is null, the column holds only the title.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.testTag(testTags.status),
                        color = ThemeLocals.colors.subtitleColor,
                        style = ThemeLocals.typography.subtitleStyle
                    )
                }
            }
            // The outer padding sits outside the click area, and clip rounds the ripple. The inner
            // padding comes before size, so the tappable square is iconSize plus verticalPadding
            // on each side.
            Icon(
                painter = painterResource(ResourceIds41.moreIcon),
                contentDescription = iconDescription,
                modifier = Modifier.testTag(testTags.moreButton)
                    .padding(
                        start = ThemeLocals.dimensions.horizontalPadding,
                        end = ThemeLocals.dimensions.verticalPadding
                    )
                    .clip(RoundedCornerShape(ThemeLocals.dimensions.smallSpacing))
                    .clickable(
                        role = Role.Button,
                        onClick = onClick
                    )
                    .padding(
                        all = ThemeLocals.dimensions.verticalPadding
                    ).size(ThemeLocals.dimensions.iconSize),
                tint = ThemeLocals.colors.iconColor
            )
        }
    }

}
