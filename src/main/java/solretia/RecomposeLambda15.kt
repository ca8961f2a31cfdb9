package solretia

import androidx.compose.runtime.Composable

// Runs DecimalFieldPreview again when its scope recomposes.
class RecomposeLambda15(private val changed: Int) : @Composable () -> Unit {
    /**
     * Replays with the captured flags plus the forced-recompose bit. The incoming flags value is
     * unused.
     */
    @Composable
    fun render() {
        DecimalFieldPreview()
    }

    @Composable
    override fun invoke() {
        render()
    }
}
