/*
 * Composable accessor returning the current value of ThemeHolder.colors as a Color.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorProvider17 {

    @Composable
    fun themeColor(): Color = ThemeHolder.colors.value

}
