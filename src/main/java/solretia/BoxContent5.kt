/*
 * Wraps a BoxScope composable lambda so that invoking the object draws it inside a full-size Box.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BoxContent5 internal constructor(internal val content: @Composable BoxScope.() -> Unit, internal val changed: Int) {
      @Composable
      operator fun invoke() {
        Content()
      }

    @Composable
    public fun Content() {
      val modifier = Modifier.fillMaxSize()
      // Children sit at the top-start corner, and the box's minimum size is not passed down to
      // them as their own minimum.
      Box(modifier = modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
        content()
      }
  }
}
