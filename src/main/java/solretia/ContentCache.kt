/*
 * Holds one composable lambda that wraps ScreenContent12, created once and shared through this
 * object.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentCache {
    val content: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(409789917, false, ScreenContent12) as ComposableFunction2<Composer, Int, Unit>
}
