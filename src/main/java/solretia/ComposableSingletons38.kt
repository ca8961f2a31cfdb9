package solretia

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once and reused, so recomposition sees a stable instance.
 */
object ComposableSingletons38 {

    val lambda2: @Composable () -> Unit = { ContentLambda30() }

    val lambda3: @Composable () -> Unit = { ScreenContentLambda11() }

    val lambda1: @Composable () -> Unit = { ColumnContent7.Content() }
}
