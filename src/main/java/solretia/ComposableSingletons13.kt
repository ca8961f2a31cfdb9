/*
 * Holds two fixed composable lambdas, each calling one Content composable, so callers share single
 * instances.
 */
package solretia

import androidx.compose.runtime.Composable

internal object ComposableSingletons13 {
    internal val firstLambda: @Composable () -> Unit = {
        PreviewContent2.Content()
    }

    internal val secondLambda: @Composable () -> Unit = {
        ComposablePreview.Content()
    }
}
