package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Recompose scope that redraws the item with the captured arguments. */
class ToggleLambda(
      val value: LabeledSlot,
      val modifier: Modifier,
      val colors: RadioColorScheme,
      val enabled: Boolean,
      val onValueChange: (LabeledSlot) -> Unit,
      val changedFlags: Int
) : Function2<Composer, Int, Unit> {

   override fun invoke(composer: Composer, changed: Int) {
      // Like the image scope, this forces a redraw with the captured flags and ignores the
      // incoming changed value.
      StringTables2.renderItem(
            this.value,
            modifier,
            colors,
            enabled,
            onValueChange,
            composer,
            updateChangedFlags(changedFlags or 1)
      )
   }
}
