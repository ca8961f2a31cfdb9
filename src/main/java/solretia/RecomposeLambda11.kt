package solretia

import androidx.compose.runtime.Composable

// Restarts the preview with the changed flags of the recompose scope.
internal class RecomposeLambda11(private val flags: Int) : LambdaBase<Unit>(2) {
    /**
     * Renders the same preview on every call.
     */
    @Composable
    fun Content() {
        ComposePreviews.previewSpannedLabelWithHeader()
    }

    @Composable
    operator fun invoke() {
        Content()
    }
}
