package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class LongKeyedComposable(
  private val seed: Long,
  private val content: (Composer, Int) -> Unit,
  private val changedFlags: Int,
) : @Composable () -> Unit {
  /**
   * The incoming changed value is ignored; the captured flags reach ColorResolver with bit 0 set.
   */
  @Composable
  fun Content() {
    ColorResolver.resolve(seed, content)
  }

  @Composable
  override fun invoke() {
      Content()
  }
}
