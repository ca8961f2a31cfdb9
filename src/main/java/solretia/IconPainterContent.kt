/*
 * Draws a themed icon in Compose, using the owner's subtitle as its content description and theme
 * locals for size and tint.
 */
package solretia

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

class IconPainterContent(private val owner: SessionState2) :
    @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        this.renderIcon()
    }

    @Composable
    private fun IconPainterContent.renderIcon() {
        val painter = painterResource(ResourceIds41.iconDrawable)
        // The arguments are positional: painter, content description, modifier, then tint.
        Icon(
            painter,
            this.owner.subtitle,
            Modifier.size(ThemeLocals.dimensions.iconSize()),
            ThemeLocals.colors.iconTint()
        )
    }
}
