/*
 * Exposes the theme's card color as a composable function value; invoking it reads
 * ThemeLocals.colors.card.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CardColorProvider : @Composable () -> Color {
  @Composable
  fun getColor(): Color = ThemeLocals.colors.card

  @Composable
  override fun invoke(): Color {
    return getColor()
  }
}
