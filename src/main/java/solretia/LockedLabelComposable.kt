/*
 * Draws one horizontal row: an outlined lock icon followed by the localized locked label, both
 * tinted with the color given at construction. The row is built inside a composable invoke, so it
 * is drawn only when called from an active composition, while padding, icon size and text style
 * are read from AppDimens and AppTheme on each call.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class LockedLabelComposable(
    private val color: Color,
    // Change flags of the enclosing composition that captured the color.
    private val variant: Int,
) : ComposableFunction2 {

    @Composable
    override operator fun invoke() {
        val gap = AppDimens.spacing.horizontalPadding()
        val vPad = AppDimens.spacing.verticalPadding()
        Row(
            modifier = Modifier.padding(horizontal = gap, vertical = vPad),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, so the Text
            // beside it carries the meaning on its own.
            Icon(
                imageVector = Icons.Outlined.Lock,
                contentDescription = null,
                modifier = Modifier.size(AppDimens.spacing.iconSize()),
                tint = color
            )
            // This 8dp gap is fixed and does not follow AppDimens spacing.
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(StringIds.lockedLabel),
                color = color,
                style = AppTheme.typography().labelStyle()
            )
        }
    }
}
