/*
 * Draws a rounded, bordered row holding a label and an icon, with its text and click action taken
 * from a TitledContent2. Invoking the class builds one modifier chain (outer padding, clip, click
 * handling, inner padding, animated border, test tag), then lays the label, a spacer and the icon
 * out in a row.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ClickableRowContent(
    val clickHandler: TitledContent2
) {

    @Composable
    operator fun invoke(selected: Boolean, testTag: String) {
        // The outer padding comes before the clip, so the rounded shape sits inside that margin.
        // The corner radius reuses the same padding value.
        val padded = Modifier
            .padding(ThemeLocals.dimensions.contentPadding())
            .clip(RoundedCornerShape(ThemeLocals.dimensions.contentPadding()))
        // Clickable only while selected and the local state is not visible.
        var enabled = false
        if (selected) {
            enabled = !LocalThemeHolder.LocalState.current.visible
        }
        // Because clickable follows the clip, its press indication stays within the rounded
        // corners. The padding added next lies inside the click target, so the gap around the
        // content also responds to taps.
        var clickable = padded.clickable(
            enabled = enabled,
            onClick = clickHandler.onClick
        )
        clickable = clickable.padding(ThemeLocals.dimensions.contentPadding())
        // The border goes on after the inner padding, so it surrounds the padded content. It
        // animates on the same visible flag that disables clicking.
        var bordered = clickable.animatedBorder(LocalThemeHolder.LocalState.current.visible)
        bordered = bordered.testTag(testTag)

        val textStyle = ThemeLocals.typography.labelText()
        val contentColor = ThemeLocals.colors.labelColor()
        Row(
            modifier = bordered,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                clickHandler.title,
                color = contentColor.colorWithAlpha(selected, 0.25f),
                style = textStyle
            )
            Spacer(modifier = Modifier.width(ThemeLocals.dimensions.iconSpacing()))
            // The icon is fixed at 20.dp and uses the subtitle as its accessibility description.
            // Its tint goes through the same selected-based alpha call as the label.
            Icon(
                painter = painterResource(
                    ResourceIds41.row_icon
                ),
                contentDescription = clickHandler.subtitle,
                modifier = Modifier.size(20.dp),
                tint = ThemeLocals.colors.labelColor().colorWithAlpha(selected, 0.25f)
            )
        }
    }
}
