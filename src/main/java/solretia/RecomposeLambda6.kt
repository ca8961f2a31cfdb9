package solretia

import androidx.compose.runtime.Composable

// Restart lambda: re-runs previewThird when its recompose scope is invalidated.
class RecomposeLambda6(
    internal val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        previewThird()
    }

}
