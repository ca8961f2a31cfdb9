/*
 * Composable callable whose invoke delegates to render, which draws PlaceholderPreview.
 */
package solretia

import androidx.compose.runtime.Composable

class RenderLambda(private val changed: Int) {
    @Composable
    operator fun invoke() = render()

    @Composable
    fun render() {
        // Re-runs the preview.
        PlaceholderPreview()
    }
}
