/*
 * Holds two shared composable lambdas, each built once with a fixed key and tracking off, wrapping
 * SpacedColumnComposable and KeypadScreen. Both fields are var, so reassigning one changes what
 * every later reader gets.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances.
 */
object ComposableCache2 {

    var dialogContentLambda: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(-1867130736, false, SpacedColumnComposable) as ComposableFunction2<Composer, Int, Unit>
    var dialogTitleLambda: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(1216539489, false, KeypadScreen) as ComposableFunction2<Composer, Int, Unit>

}
