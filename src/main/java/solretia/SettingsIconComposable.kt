/*
 * Draws the filled Settings icon with no content description, so accessibility services treat it
 * as decorative; its width and height come from ThemeLocals.dimensions.
 */
package solretia

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val SettingsIconComposable: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Settings,
        contentDescription = null,
        modifier = Modifier
            .width(ThemeLocals.dimensions.iconWidth())
            .height(ThemeLocals.dimensions.iconHeight())
    )
}
