/*
 * Draws one navigation entry as a horizontal row of icon, gap and label, all taken from the
 * wrapped item; the class is itself a composable function of two test tags, so an instance can be
 * passed wherever such a lambda is expected.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

internal class NavItemRow(private val item: NavItem3) : @Composable (String, String) -> Unit {
    @Composable
    fun renderItem(iconTag: String, labelTag: String) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon and label both use the theme's onSurface color, so they always match.
            Icon(
                painter = painterResource(id = item.icon),
                contentDescription = item.iconDescription,
                modifier = Modifier
                    .size(ThemeLocals.dimensions.iconSize)
                    .testTag(iconTag),
                tint = ThemeLocals.colors.onSurface
            )
            Spacer(Modifier.size(ThemeLocals.dimensions.medium))
            Text(text = item.label, modifier = Modifier.testTag(labelTag), color = ThemeLocals.colors.onSurface, style = ThemeLocals.typography.body1)
        }
    }

    /**
     * Calling the instance directly draws the same row as calling renderItem.
     */
    @Composable
    override fun invoke(iconTag: String, labelTag: String) {
        renderItem(iconTag, labelTag)
    }
}
