/*
 * Holds a composable lambda that draws the outlined Settings icon with a null content description,
 * so accessibility services treat it as decorative.
 */
package solretia

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable

object SettingsIconContent {
    val renderIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = null
        )
    }
}
