/*
 * Holds two composable lambdas, each built once when the object initializes, so every use shares
 * the same instance; FirstContentLambda and SecondContentLambda supply their bodies.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentSingletons {
    val firstContent: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(32414819, false, FirstContentLambda) as ComposableFunction2<Composer, Int, Unit>

    val secondContent: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(1108797625, false, SecondContentLambda) as ComposableFunction2<Composer, Int, Unit>
}
