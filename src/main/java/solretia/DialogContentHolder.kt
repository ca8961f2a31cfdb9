/*
 * Holds two composable lambdas, footerContent and dialogContent, each created once when the object
 * first loads, with its own fixed key.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object DialogContentHolder {
  val footerContent: ComposableFunction2<Composer, Int, Unit> = composableLambdaInstance(-1049364403, false, ScreenContentLambda3)
  val dialogContent =
    composableLambdaInstance(252304080, false, SpacerComposable)
}
