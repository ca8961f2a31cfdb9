package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class LongKeyedComposable(
  private val seed: Long,
  private val content: (Composer, Int) -> Unit,
  private val changedFlags: Int,
) : @Composable () -> Unit {
  /**
   * The incoming changed value and the captured flags are unused; only seed and content reach
   * ColorResolver.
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
