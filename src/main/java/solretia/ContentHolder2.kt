/*
 * Exposes one composable lambda, built once from ComposableContent10 under a fixed key, as
 * content.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// holds a singleton composable lambda
object ContentHolder2 {
  val content: ComposableFunction2<Composer, Int, Unit> = composableLambdaInstance(206662785, false, ComposableContent10)
}
