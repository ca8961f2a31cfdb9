/*
 * Renders one clickable list row in Compose: a leading slot, then a column that takes the
 * remaining width and holds a subtitle with an icon, a title of at most two lines, a row of
 * actions and a trailing slot. The selected flag runs through every part. It disables the click,
 * switches the animated borders on and is passed to the leading slot and both icon slots. The test
 * tags and the keys handed to the slots all come from fields of the PromoCard.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow

class ItemRow internal constructor(
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changeFlags: Int,
    private val content: ContentItem,
    private val item: PromoCard,
    private val count: Int,
    private val title: String,
    private val trailingIcon: IconSlot,
    private val subtitle: String,
    private val leadingIcon: IconSlot,
    private val actions: List<NavItem3>
) : ComposableItem {

    @Composable
    override fun Content() {
        // Because remember is keyed on onClick, the wrapper lambda is rebuilt only when onClick
        // changes, so clickable gets the same handler across recompositions.
        val clickHandler = remember(onClick) { { onClick() } }
        // Clicks are ignored while the row is selected
        val modifier = Modifier.clickable(
            enabled = enabled && !selected,
            role = Role.Button,
            onClick = clickHandler
        )

        // Padding comes after clickable in the chain, so the padded area still responds to clicks.
        Row(
            modifier = modifier
                .padding(AppTheme.dimensions.spacingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The leading slot receives the selected state and item.leftSlot and draws whatever it
            // likes before the text column.
            content.leading.invoke(selected, item.leftSlot)

            // This shadows the outer modifier. With weight(1f) the column takes all width the
            // leading slot leaves, and the start padding keeps a gap between them.
            val modifier = Modifier
                .weight(1f)
                .padding(start = AppTheme.dimensions.spacingMedium)
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween keeps the subtitle at the start and pushes the icon from
                // leadingIcon to the far end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // The border animates with selected, and the topPill test tag is added on top
                    // of it.
                    val modifier = TextModifiers.animatedBorder(
                        Modifier,
                        selected,
                        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
                    ).testTag(item.topPill)
                    Text(
                        text = subtitle,
                        modifier = modifier,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption
                    )
                    leadingIcon.contentFor(selected).invoke(item.topIcon)

                }

                Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingSmall))
                // When selected, the title fills the column width so its border spans the full
                // line; otherwise the border hugs the text. Longer titles are cut with an ellipsis
                // after two lines.
                Text(
                    modifier = TextModifiers.animatedBorder(
                        Modifier.thenIf(
                            selected
                        ) { Modifier.fillMaxWidth() },
                        selected,
                        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
                    ).testTag(item.description),
                    text = title,
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.body
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingSmall))
                // This uses the same selected rule as the title: the actions row widens to full
                // width only while its border is shown.
                val amodifier = TextModifiers.animatedBorder(
                    Modifier.thenIf(
                        selected
                    ) { FillWidthModifier },
                    selected,
                    shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
                )
                Row(
                    modifier = amodifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each action gets detailsIcon and detailsText combined with its index i, so
                    // every action receives its own pair of keys.
                    actions.forEachIndexed { i, it ->
                        it.icon.invoke(item.detailsIcon + i, item.detailsText + i)
                        // Spacers go only between items, so three actions get two spacers. An
                        // empty list draws an empty row.
                        if (i != actions.size - 1) {
                            Spacer(modifier = Modifier.width(AppTheme.dimensions.spacingMedium))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingMedium))

                // The trailing slot sits below the actions and is keyed by item.bottomPill.
                trailingIcon.contentFor(selected).invoke(item.bottomPill)
            }

        }
    }

}
