/*
 * Supplies dialog style defaults: a fixed border style and card shape, plus composables that read
 * the current theme for the text style and for colors chosen by Mode.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object DialogDefaults2 {
  val colorScheme: BorderStyle = BorderStyle.DefaultBorderStyle

  val shapes: ShapeData = ShapeData.CardMode

  @Composable
  fun typography(): TextStyle = ThemeLocals.typography.defaultStyle

  @Composable
  fun contentColor(dp: Mode): Long = when(dp) {
    Mode.OPEN -> ThemeLocals.colors.openContent
    Mode.CLOSED -> ThemeLocals.colors.closed
  }

  @Composable
  fun surfaceColor(dp: Mode): Long = when(dp) {
    Mode.OPEN -> ThemeLocals.colors.openSurface
    Mode.CLOSED -> ThemeLocals.colors.closed
  }

  @Composable
  fun outlineColor(dp: Mode): Long = when(dp) {
    Mode.OPEN -> ThemeLocals.colors.openOutline
    Mode.CLOSED -> ThemeLocals.colors.closed
  }

  @Composable
  fun errorColor(dp: Mode): Long = when(dp) {
    Mode.OPEN -> ThemeLocals.colors.openError
    Mode.CLOSED -> ThemeLocals.colors.closed
  }

}
