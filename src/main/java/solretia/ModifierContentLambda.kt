/*
 * Restart lambda that reruns SecondaryTintedIcon with its captured arguments; it ignores the
 * incoming changedFlags and passes changed with its lowest bit forced on, through
 * updateChangedFlags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ModifierContentLambda(
  private val modifier: Modifier,
  private val index: Int?,
  private val flags: Int,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changedFlags: Int) {
    SecondaryTintedIcon(
      modifier,
      index,
      flags,
      composer,
      updateChangedFlags(changed or 1),
      defaults
    )
  }
}
