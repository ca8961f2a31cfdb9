package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** State of a text input, with the theme colors used for its cursor and message. */
enum class InputStateColors {
  Idle,
  Focused,
  Error,
  Disabled,
  ;

  @Composable
  fun cursorColor(): Color =
      when (this) {
        // Idle and Disabled share the primary text color. Only Focused and Error tint the cursor.
        Idle,
        Disabled -> ThemeLocals.colors.textPrimary
        Focused -> ThemeLocals.colors.primary
        Error -> ThemeLocals.colors.error
      }

  @Composable
  fun messageContentColor(): Color =
      when (this) {
        // Every state except Error uses the secondary text color for the message.
        Idle,
        Disabled -> ThemeLocals.colors.textSecondary
        Focused -> ThemeLocals.colors.textSecondary

        Error -> ThemeLocals.colors.error
      }
}
