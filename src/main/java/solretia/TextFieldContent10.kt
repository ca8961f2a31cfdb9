/*
 * Captures chip arguments so its Content composable can later render an ActionChip with them.
 */
package solretia

import androidx.compose.runtime.Composable

class TextFieldContent10(
  val enabled: Boolean,
  val text: String,
  val placeholder: String,
  val label: String,
  val onClick: () -> Unit
) {
  @Composable
  fun Content() {
    ActionChip(enabled, text, placeholder, label, onClick)
  }
}
