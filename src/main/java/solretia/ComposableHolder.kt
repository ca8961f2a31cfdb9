/*
 * Exposes one composable lambda, created once with the object and cast to a plain (Composer, Int)
 * function type so callers can invoke it directly.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder {
    @Suppress("UNCHECKED_CAST")
    val composableBlock: (Composer, Int) -> Unit =
        composableLambdaInstance(1153902974, false, TracedContentOne) as (Composer, Int) -> Unit
}
