/*
 * Returns the theme's default text color from ThemeLocals, callable only from composable code,
 * directly or as ContentColor3().
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ContentColor3 {
    @Composable
    fun getContentColor(): Color {
        return ThemeLocals.colors.defaultTextSolreTia
    }

    @Composable
    operator fun invoke(): Color = getContentColor()
}
