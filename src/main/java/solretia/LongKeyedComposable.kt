package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LongKeyedComposable(
  private val seed: Long,
  private val content: (Composer, Int) -> Unit,
  private val changedFlags: Int,
) : (Composer, Int) -> Unit {
  /**
   * The incoming changed value is ignored; the captured flags reach ColorResolver with bit 0 set.
   */
  fun Content(composer: Composer, changed: Int) {
    ColorResolver.resolve(seed, content, composer, updateChangedFlags(changedFlags or 1))
  }

  override fun invoke(composer: Composer, changed: Int) {
    Content(composer, changed)
  }
}
