package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush

/**
 * Button colors that additionally provide a brush.
 */
interface ButtonBrushColors2 : ButtonColors {
    /**
     * A composable getter, so the brush is read inside composition and readers of the State
     * recompose when it changes.
     */
    @Composable
    fun getBackgroundBrush(): State<Brush>
}
