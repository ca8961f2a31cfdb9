package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is built once and reused, so recomposition sees a stable instance. Each numeric key
 * marks its own group and must stay unique.
 */
object ComposableSingletons38 {

    val lambda2: (Composer, Int) -> Unit =
        composableLambdaInstance(48971943, false, ContentLambda30) as (Composer, Int) -> Unit

    val lambda3: (Composer, Int) -> Unit =
        composableLambdaInstance(-965315760, false, ScreenContentLambda11) as (Composer, Int) -> Unit

    val lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(-2091542138, false, ColumnContent7) as (Composer, Int) -> Unit
}
