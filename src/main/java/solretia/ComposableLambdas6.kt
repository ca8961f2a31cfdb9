/*
 * Holds two composable lambdas wrapping FragmentContent and SurfaceComposable2, each created once
 * with a fixed key and read-only outside this object.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas6 {
    var lambdaFirst: (Composer, Int) -> Unit =
        composableLambdaInstance(1893497177, false, FragmentContent) as (Composer, Int) -> Unit
        private set

    var lambdaSecond: (Composer, Int) -> Unit =
        composableLambdaInstance(-574530027, false, SurfaceComposable2) as (Composer, Int) -> Unit
        private set
}
