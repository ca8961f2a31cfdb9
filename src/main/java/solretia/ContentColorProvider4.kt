package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Exposes the current content colour as a composable lambda.
 */
object ContentColorProvider4 {
  @Composable
  operator fun invoke(): Color = currentColor()

  /**
   * Reads the theme's content colour.
   */
  @Composable
  fun currentColor(): Color {
    return ThemeHolder.getColors().contentColor()
  }
}
