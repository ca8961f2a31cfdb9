package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Gives composables the fully transparent Compose color through a composable call.
 */
object TransparentColorLambda2 {
    @Composable
    fun transparentColor(): Color {
        return Color.Transparent
    }
}
