package solretia

import androidx.compose.runtime.Composable

// Runs CodeInputPreview again when its recompose scope restarts.
class RecomposeRenderer(val changedFlags: Int) : @Composable () -> Unit {
    @Composable
    fun render() {
        CodeInputPreview()
    }

    @Composable
    override fun invoke() {
        render()
    }
}
