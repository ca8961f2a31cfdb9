package solretia

import androidx.compose.runtime.Composable

// Restarts the content with the flags it was first composed with.
class ContentUpdater(private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        recompose()
    }

    @Composable
    fun recompose() {
        UpdatedContent()
    }
}
