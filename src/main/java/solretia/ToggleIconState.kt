/*
 * Holds the data for an icon that switches between two drawables and draws it with Jetpack
 * Compose. renderToggle either draws the icon itself or hands renderIcon to AnchoredBadge as
 * content.
 */
package solretia

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

data class ToggleIconState(
    val selected: Boolean,
    val title: String?,
    val contentDescription: String?,
    val visible: Boolean,
    @param:DrawableRes val selectedIconRes: Int,
    @param:DrawableRes val unselectedIconRes: Int,
    val bordered: Boolean = true,
    val onClick: () -> Unit
) {

    @Composable
    fun renderIcon(tag: String) {
        // The drawable follows selected: when it is true, selectedIconRes is loaded, otherwise
        // unselectedIconRes; tag becomes the test tag UI tests look up.
        Icon(
            painter = painterResource(if (selected) selectedIconRes else unselectedIconRes),
            contentDescription = contentDescription,
            modifier = Modifier.testTag(tag)
        )
    }

    // Wraps the icon in a badge when requested, otherwise draws it directly.
    @Composable
    fun renderToggle(badged: Boolean, tag: String) {
        // Both branches pass the same tag to renderIcon, so a test can look up the icon by one tag
        // whether or not the badge is used.
        if (badged) AnchoredBadge(colors = IndicatorColors.TYPE_A) { renderIcon(tag) }
        else renderIcon(tag)
    }
}
