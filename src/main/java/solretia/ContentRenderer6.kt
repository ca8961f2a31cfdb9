package solretia

import androidx.compose.runtime.Composable

class ContentRenderer6(private val changedFlags: Int) : @Composable () -> Unit {

    // recomposes the preview with the stored changed flags
    @Composable
    override fun invoke() {
        ThemedTextFieldPreview()
    }
}
