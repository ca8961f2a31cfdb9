/*
 * Describes up to three icon actions as an immutable value and draws them as one fixed-height
 * Compose row. Constructor values are exposed through the DirectionState overrides, and renderRow
 * reads them back through those overrides, so each icon's drawable, description and click handler
 * come from one IconData. Null optional icons are skipped, and each drawn icon gets a test tag
 * made from the caller's prefix plus its position.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A row of up to three clickable icons. The first icon is always shown; the second and
 * third are shown only when provided.
 */
data class IconActionRow(
    private val primaryIcon: IconData,
    private val secondaryIcon: IconData? = null,
    private val tertiaryIcon: IconData? = null
) : DirectionState {

    /** Primary icon — always displayed. */
    override val primaryIconSource: IconData get() = primaryIcon

    /**
     * Null when no second icon was given; renderRow then draws nothing in that slot.
     */
    override val secondaryIconValue: IconData? get() = secondaryIcon

    /**
     * Null skips the third icon, independently of whether the second icon exists.
     */
    override val tertiaryIconValue: IconData? get() = tertiaryIcon

    /**
     * Renders the icon row.
     *
     * @param tagPrefix Base `testTag` prefix; the icons get the tags prefix + "1", "2" and "3".
     */
    @Composable
    override fun renderRow(tagPrefix: String) {
        // The height is fixed at 44 dp no matter how many icons are present.
        Row(
            modifier = Modifier.height(44.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint is read once and shared by every icon in the row.
            val tint = AppTheme.colors.iconTint
            // Modifier order matters here. The outer padding stays outside the rounded clickable
            // area, and the inner iconPadding enlarges the touch and ripple area around the glyph.
            // The primary icon pads only its end, which leaves spacing toward its neighbour.
            Icon(
                painter = painterResource(primaryIconSource.resId),
                contentDescription = primaryIconSource.description,
                tint = tint,
                modifier = Modifier
                    .padding(end = AppTheme.dimensions.smallPadding)
                    .clip(RoundedCornerShape(AppTheme.dimensions.cornerRadius))
                    .clickable(onClick = primaryIconSource.onClick)
                    .padding(AppTheme.dimensions.iconPadding)
                    .testTag(tagPrefix + "1")
            )
            // With tagPrefix "nav", the tags are "nav1", "nav2" and "nav3".
            secondaryIconValue?.let { icon ->
                Icon(
                    painter = painterResource(icon.resId),
                    contentDescription = icon.description,
                    tint = tint,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.smallPadding)
                        .clip(RoundedCornerShape(AppTheme.dimensions.cornerRadius))
                        .clickable(onClick = icon.onClick)
                        .padding(AppTheme.dimensions.iconPadding)
                        .testTag(tagPrefix + "2")
                )
            }
            // This icon can appear even when the second is null. It then follows the primary
            // directly but keeps the tag suffix "3".
            tertiaryIconValue?.let { icon ->
                Icon(
                    painter = painterResource(icon.resId),
                    contentDescription = icon.description,
                    tint = tint,
                    modifier = Modifier
                        .padding(start = AppTheme.dimensions.smallPadding)
                        .clip(RoundedCornerShape(AppTheme.dimensions.cornerRadius))
                        .clickable(onClick = icon.onClick)
                        .padding(AppTheme.dimensions.iconPadding)
                        .testTag(tagPrefix + "3")
                )
            }
        }
    }
}
