/*
 * Holds fixed button, border and label sizes, and builds a button shape from the current theme's
 * corner radius.
 */
package solretia

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppDimens {
    val buttonHeight = 48.dp

    val borderWidth = 2.dp

    val labelFontSize = 16.sp

    /**
     * Must be called during composition, because it reads the theme's shapes.
     */
    @Composable
    fun buttonShape(): RoundedCornerShape {
        return RoundedCornerShape(ThemeHolder.shapes().cornerRadius())
    }
}
