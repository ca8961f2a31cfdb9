package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ContainerColorProvider {

    /**
     * Reads ThemeLocals.colors, so call it only during composition.
     */
    @Composable
    fun provideColor(): Color = ThemeLocals.colors.containerColor
}
