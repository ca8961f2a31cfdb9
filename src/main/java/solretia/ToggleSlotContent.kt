/*
 * Holds an enabled flag and click callback that are forwarded to DismissEffect on composition.
 */
package solretia

import androidx.compose.runtime.Composable

class ToggleSlotContent(val enabled: Boolean, val onClick: () -> Unit) {
  @Composable
  fun Content() {
    DismissEffect(enabled, onClick)
  }
}
