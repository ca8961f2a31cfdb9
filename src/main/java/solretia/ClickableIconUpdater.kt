/*
 * Exposes a two-argument function that ignores both arguments and draws a spacer when invoked.
 */
package solretia

import androidx.compose.runtime.Composable

class ClickableIconUpdater(private val elapsedMs: Int) : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any> {

  @Composable
  private fun iconContent() {
    drawSpacer()
  }

  override fun invoke(p1: Any?, p2: Any?): Any {
    iconContent()
    return Unit
  }
}
