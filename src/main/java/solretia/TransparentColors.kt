/*
 * Supplies a ThemeProvider with a fully transparent color and reuses the preview default content.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object TransparentColors : ThemeProvider() {

    override val content: Function2<Composer, Int, Unit>
        get() = DefaultContents.previewDefault

    override val color: Color
        @Composable
        get() = Color.Transparent

    /**
     * Typography wraps the transparent color, with the alpha, sequential and categorical flags all
     * set to false.
     */
    override val typography: ColorSettings
        @Composable
        get() = ColorSettings(color, isAlpha = false, isSequential = false, isCategorical = false)
}
