/*
 * Exposes two composable lambdas: a default one that renders the placeholder, and one that renders
 * the preview content.
 */
package solretia

import androidx.compose.runtime.Composable

public object PreviewComposables2 {
    public val defaultContent: @Composable () -> Unit = {
        PlaceholderComposable.render()
    }

    public val previewContent: @Composable () -> Unit = { PreviewContent8.Content() }
}
