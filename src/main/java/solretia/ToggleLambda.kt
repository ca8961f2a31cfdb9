/*
 * Keeps an item's value, modifier, colors, enabled state and change callback so the item can be
 * redrawn later. Each call passes them to StringTables2.renderItem.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Recompose scope that redraws the item with the captured arguments. */
class ToggleLambda(
      val value: LabeledSlot,
      val modifier: Modifier,
      val colors: RadioColorScheme,
      val enabled: Boolean,
      val onValueChange: (LabeledSlot) -> Unit,
      val changedFlags : @Composable () -> Unit) : @Composable () -> Unit {

   @Composable
   override fun invoke() {
      StringTables2.renderItem(
            this.value,
            modifier,
            colors,
            enabled,
            onValueChange)
   }
}
