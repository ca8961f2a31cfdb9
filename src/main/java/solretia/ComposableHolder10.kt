/*
 * Holds one composable lambda built from LambdaHolder.content and cast to a plain (Composer, Int)
 * function type.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder10 {
    val contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(637613475, false, LambdaHolder.content) as (Composer, Int) -> Unit
}
