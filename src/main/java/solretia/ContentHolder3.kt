package solretia

import androidx.compose.runtime.Composable

// Re-runs showLabel with the captured arguments when its scope recomposes.
class ContentHolder3(
    private val selected: Boolean,
    private val title: String,
    private val description: String,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showLabel(selected, title, description)
    }
}
