package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ContentColor3 {
    @Composable
    fun getContentColor(): Color {
        val value = ThemeLocals.colors.defaultTextSolreTia
        return value
    }

    @Composable
    operator fun invoke(): Color = getContentColor()
}
