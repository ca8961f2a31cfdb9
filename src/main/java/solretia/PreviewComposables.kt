/*
 * Holds a reassignable composable slot for preview content, initially PreviewLambdas4.
 */
package solretia

import androidx.compose.runtime.Composable

object PreviewComposables {
    var previewContent: @Composable () -> Unit = PreviewLambdas4
}
