package solretia

import androidx.compose.runtime.Composable

class BlockLambda(private val width: Float, private val height: Float, private val color: Long, private val label: String, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Content()
    }

    // Re-runs InputIndicator with the captured arguments when its scope recomposes.
    @Composable
    fun Content() {
        InputIndicator(width, height, color, label)
    }
}
