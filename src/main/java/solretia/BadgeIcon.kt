/*
 * Draws a tab icon from a PainterItem2, padded horizontally and sized by the theme, with its tint
 * resolved from a color spec against the selection state.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BadgeIcon(private val model: PainterItem2) {
    @Composable
    fun RenderIcon(selected: Boolean) {
        Icon(
            modifier = Modifier
                .padding(horizontal = iconPadding)
                .size(AppTheme.dimensions.iconSize),
            painter = model.painter,
            contentDescription = model.contentDescription,
            tint = resolve(
                colorSpec = model.tint
                    ?: AppTheme.tabDefaultColors.iconTint,
                status = selected,
            ),
        )
    }
}
