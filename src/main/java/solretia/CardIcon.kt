package solretia

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

/*
 * Use the button's own icon color if it has one, otherwise the theme's icon color, and resolve it for the
 * selected state. Set the content description to the button's title.
 */
class CardIcon (
    private val host: ActionButton
) {
    /**
     * Border follows the theme's selected state, while the icon color follows the `selected`
     * argument, so the two can differ.
     */
    @Composable
    fun Content(selected: Boolean, widgets: StringDecoder5) {
        var modifier = Modifier.size(ThemeLocals.getDimensions().iconSize())
        modifier = modifier.testTag(widgets.iconTag())
        modifier = modifier.animatedBorder(
            LocalThemeHolder.localState.current.getSelected()
        )
        
        val icon = painterResource(ResourceIds41.cardIcon)
        val title = host.title
        // A button without its own color falls back to the theme icon color.
        val iconC = host.color ?: ThemeLocals.getColors().iconColor()
        val color = ColorResolver.resolve(iconC, selected)
        Icon(icon, title, modifier, color)
    }

    /**
     * Lets an instance be called like a function; it only forwards to Content.
     */
    @Composable
    operator fun invoke(selected: Boolean, widgets: StringDecoder5) {
        Content(selected, widgets)
    }
}
