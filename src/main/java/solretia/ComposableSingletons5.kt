/*
 * Holds two composable lambda instances, one wrapping ScreenPreviewLambda and one wrapping
 * PreviewContentLambda, each created once with its own key, left untracked and cast to (Composer,
 * Int) -> Unit.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons5 {
    @Suppress("UNCHECKED_CAST")
    val previewLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1000929973, false, ScreenPreviewLambda) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-73889472, false, PreviewContentLambda) as (Composer, Int) -> Unit
}
