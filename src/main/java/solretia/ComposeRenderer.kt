package solretia

import androidx.compose.runtime.Composable

/** Restarts [MainActivity.Content] with the flags it was first called with. */
class ComposeRenderer(private val content: MainActivity, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content.Content()
    }
}
