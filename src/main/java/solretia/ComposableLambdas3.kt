/*
 * Holds two composable lambdas, each built once by composableLambdaInstance around a preview
 * content instance and cast to (Composer, Int) -> Unit.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas3 {
    val defaultContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1373853909, false, PreviewContent22.instance) as (Composer, Int) -> Unit
    val alternateContent: (Composer, Int) -> Unit =
        composableLambdaInstance(287595638, false, PreviewContentLambda2.instance) as (Composer, Int) -> Unit
}
