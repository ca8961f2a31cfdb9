/*
 * Holds one composable lambda built once from PreviewContentLambda3.instance under a fixed key,
 * untracked, and cast to a function of Composer and changed flags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PreviewContentHolder {
    val composable : ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(1755890296, false, PreviewContentLambda3.instance) as ComposableFunction2<Composer, Int, Unit>
}
