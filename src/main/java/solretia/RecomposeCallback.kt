package solretia

import androidx.compose.runtime.Composable

class RecomposeCallback internal constructor(
    private val content: ComposeHostActivity,
    private val changed: Int
) : @Composable () -> Unit {

    // Re-runs the content with its changed flags, forcing recomposition
    @Composable
    override fun invoke() {
        content.emptyContent()
    }
}
