/*
 * Draws an empty-state card in Compose: an optional close button pinned to the top-right corner,
 * over a column holding an optional icon, a title, an optional subtitle, caller content and an
 * optional action row. The class keeps every input as a field and draws them when it is invoked as
 * a composable lambda. Test tags for the close button, icon, title and subtitle come from the
 * dimens object.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Invoking this reads theme values and calls composables, so it must run inside a composition.
 */
internal class EmptyStateCard(
    private val showIcon: Boolean,
    private val onClick: () -> Unit,
    private val dimens: DialogConfig2,
    private val icon: Painter?,
    private val iconDescription: String?,
    // Change flags handed down by the enclosing composable.
    private val flags: Int,
    private val title: String,
    private val subtitle: String?,
    private val content: @Composable (() -> Unit),
    private val action: ToolbarConfig2?,
    private val modifier: Modifier,
) : LambdaBase<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children stack at the top-start corner, and the close icon's own align moves it to the
        // top-end corner.
        Box(Modifier, Alignment.TopStart) {

            if (showIcon) {
                val closePainter = painterResource(R.drawable.ic_close)
                // The modifier order matters here: the outer padding leaves a margin that cannot
                // be clicked. The clip then rounds the click ripple, and the inner padding
                // enlarges the hit area. With this order, the touch target is spacingLarge plus
                // twice spacingMedium on each side.
                Icon(
                    painter = closePainter,
                    contentDescription = stringResource(
                        R.string.close
                    ),
                    tint = ThemeHolder.colors.contentSecondary,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            ThemeHolder.sizes.spacingMedium
                        )
                        .clip(
                            RoundedCornerShape(ThemeHolder.sizes.spacingSmall)
                        )
                        .clickable(onClick = onClick)
                        .padding(ThemeHolder.sizes.spacingMedium)
                        .size(ThemeHolder.sizes.spacingLarge)
                        .testTag(dimens.closeIcon)
                )
            }

            Column(
                Modifier, Arrangement.Top, Alignment.Start
            ) {
                // Without an icon, a larger spacer takes its place so the title still sits below a
                // top gap.
                if (icon != null) {
                    Icon(
                        painter = icon,
                        contentDescription = iconDescription,
                        tint = ThemeHolder.colors.contentPrimary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = ThemeHolder.sizes.contentPadding
                            )
                            .align(Alignment.CenterHorizontally)
                            .padding(ThemeHolder.sizes.spacingSmall)
                            .size(32.dp)
                            .testTag(dimens.icon)
                    )
                    Spacer(Modifier.height(ThemeHolder.sizes.spacingMedium))
                } else {
                    Spacer(Modifier.height(ThemeHolder.sizes.spacingLarge))
                }
                // The title gets the wide horizontal padding only while the close button is drawn.
                // Otherwise it uses the same padding as the subtitle.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = if (showIcon) ThemeHolder.sizes.contentPaddingWide else
                                ThemeHolder.sizes.contentPadding
                        )
                        .testTag(dimens.title),
                    color = ThemeHolder.colors.contentPrimary,
                    textAlign = TextAlign.Center,
                    style = ThemeHolder.typography.title,
                )
                // The spacer and subtitle appear together, so no gap is left when subtitle is
                // null.
                subtitle?.let {
                    Spacer(Modifier.height(ThemeHolder.sizes.spacingSmall))
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = ThemeHolder.sizes.contentPadding
                            )
                            .testTag(dimens.caption),
                        color = ThemeHolder.colors.contentSecondary,
                        textAlign = TextAlign.Center,
                        style = ThemeHolder.typography.body,
                    )
                    // The let block returns Unit and never null, which keeps the later elvis
                    // pattern predictable.
                    Unit
                }
                // Caller content is placed directly after the texts with no spacer of its own.
                content()
                // The card's modifier is passed only to the action row, not to the Box.
                action?.let {
                    Spacer(Modifier.height(ThemeHolder.sizes.spacingMedium))
                    SwitchableLayout(
                        it.mode, it.start, modifier, it.end, it.middle
                    )
                    // Returning Unit rather than null means the run branch below fires only when
                    // action itself is null. The card then ends with a large bottom spacer instead
                    // of the action row.
                    Unit
                } ?: run {
                    Spacer(Modifier.height(ThemeHolder.sizes.spacingLarge))
                }
            }
        }
    }
}
