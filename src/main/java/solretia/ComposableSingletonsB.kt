/*
 * Holds two composable lambdas, each wrapped once with composableLambdaInstance under its own
 * fixed key, untracked, and typed as (Composer, Int) -> Unit.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsB {

    val previewHeader: Function2<Composer, Int, Unit> = composableLambdaInstance(-1355386236, false, PlaceholderContentLambda2) as Function2<Composer, Int, Unit>

    val previewCard: Function2<Composer, Int, Unit> = composableLambdaInstance(515251294, false, ColumnContent3) as Function2<Composer, Int, Unit>
}
