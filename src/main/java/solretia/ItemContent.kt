/*
 * Draws one card-like item as a Compose content lambda. The object is itself the @Composable
 * function, so a caller can pass an instance wherever a composable slot is expected, and calling
 * it renders Content. Content stacks a title and a subtitle, then an optional progress bar,
 * summary and badge in a centred column, and can add a clickable action icon. Spacing, colors and
 * typography come from ThemeLocals, and tagged elements get semantics built from model.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

/**
 * A null progress, summary or badge removes that row. A false showIcon removes the icon, which is
 * the only place onClick is wired.
 */
class ItemContent internal constructor(
    private val showIcon: Boolean,
    private val model: DialogSelectors,
    // change flags of the enclosing composable call
    private val flags: Int,
    private val title: String,
    private val subtitle: String?,
    private val progress: Float?,
    private val summary: String?,
    private val badge: CardMode?,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Calling the instance as a lambda enters here, and the body lives in the private Content
        // function.
        Content()
    }

    @Composable
    private fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = ThemeLocals.dimensions.spacingLarge())
                    .padding(top = ThemeLocals.dimensions.spacingMedium())
                    .semantics(false, remember(model) { SecondaryTestTagSemantics(model) }),
                color = ThemeLocals.colors.primaryText(),
                textAlign = TextAlign.Center,
                style = ThemeLocals.typography.title()
            )
            Text(
                text = subtitle ?: "",
                modifier = Modifier
                    .padding(horizontal = ThemeLocals.dimensions.spacingLarge())
                    .padding(top = ThemeLocals.dimensions.spacingLarge())
                    .semantics(false, remember(model) { SubtitleTestTagSemantics(model) }),
                color = ThemeLocals.colors.secondaryText(),
                textAlign = TextAlign.Center,
                style = ThemeLocals.typography.body()
            )
            // The title and subtitle are always drawn. Each later row appears only when its value
            // is non-null.
            if (progress != null)
                ProgressBarWithLabels(
                    progress,
                    Modifier
                        .padding(horizontal = ThemeLocals.dimensions.spacingLarge())
                        .padding(top = ThemeLocals.dimensions.spacingMedium())
                        .semantics(false, remember(model) { ProgressTestTagSemantics(model) }),
                )
            if (summary != null)
                Text(
                    text = summary,
                    modifier = Modifier
                        .padding(horizontal = ThemeLocals.dimensions.spacingLarge())
                        .padding(top = ThemeLocals.dimensions.spacingSmall())
                        .padding(bottom = ThemeLocals.dimensions.spacingLarge()),
                    color = ThemeLocals.colors.secondaryText(),
                    textAlign = TextAlign.Center,
                    style = ThemeLocals.typography.body()
                )
            if (badge != null)
                Box(
                    modifier = Modifier.padding(
                        start = ThemeLocals.dimensions.spacingLarge(),
                        end = ThemeLocals.dimensions.spacingLarge(),
                        top = ThemeLocals.dimensions.spacingExtraSmall(),
                        bottom = ThemeLocals.dimensions.spacingLarge()
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The badge value goes to ProgressIndicator inside a padded box aligned to the
                    // top start.
                    ProgressIndicator(
                        Modifier
                            .semantics(false, remember(model) { BadgeTestTagSemantics(model) }),
                        badge
                    )
                }

        }
        // The icon Box is emitted after the Column as its sibling. It fills the width and pins the
        // icon to the top end.
        if (showIcon) Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            Icon(
                painter = painterResource(Drawables.actionIcon),
                contentDescription = stringResource(Strings.actionIconDescription),
                modifier = Modifier
                    .padding(all = ThemeLocals.dimensions.spacingSmall())
                    .clip(RoundedCornerShape(ThemeLocals.dimensions.spacingLarge()))
                    .clickable(onClick = onClick)
                    .padding(all = ThemeLocals.dimensions.spacingSmall())
                    .size(ThemeLocals.dimensions.spacingMedium())
                    .semantics(false, remember(model) { IconTestTagSemantics(model) }),
                tint = ThemeLocals.colors.secondaryText()
            )
        }
    }
}
