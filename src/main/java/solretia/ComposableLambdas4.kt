/*
 * Holds three composable lambdas, created once as object fields, each wrapping a different content
 * block through composableLambdaInstance, untracked, and cast to the raw (Composer, Int) -> Unit
 * form so callers can invoke them directly.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdas4 {
    val firstLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(582744411, false, ColumnScreen.instance) as (Composer, Int) -> Unit
    val secondLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(799784723, false, TracedContentLambda3) as (Composer, Int) -> Unit
    val thirdLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-913726349, false, ContentLambda23.INSTANCE) as (Composer, Int) -> Unit
}
