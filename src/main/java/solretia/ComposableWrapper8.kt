/*
 * Wraps the content preview composable in a class-based Content entry point.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ComposableWrapper8 {
    @Composable fun Content() = ComposerUtils.ContentPreview()
}
