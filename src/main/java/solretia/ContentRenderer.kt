package solretia

import androidx.compose.runtime.Composable

class ContentRenderer(internal val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderContent()
    }

    // Re-runs the preview with the stored change flags
    @Composable
    fun renderContent() {
        PreviewScreen2.PreviewContent()
    }
}
