/*
 * Keeps one composable lambda, built once from ComposableLambdaBody, for callers to share.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/*
Holds the composable lambda singleton.
*/
object ComposableLambdaHolder2 {
    /**
     * Built untracked, then cast to a function taking a Composer and an Int.
     */
    val composableLambda: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(-1135156717, false, ComposableLambdaBody
        ) as ComposableFunction2<Composer, Int, Unit>
}
