/*
 * Pairs a saveable state holder with composable content, so StateSaverRenderer can render that
 * content through the holder.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

class SaveableStateProvider(
  private val stateHolder: SaveableStateHolder,
  private val content: @Composable () -> Unit
) {

  @Composable
  fun renderContent() {
    StateSaverRenderer.render(
      this.stateHolder,
      this.content
    )
  }

}
