package solretia

import androidx.compose.runtime.Composable

/**
 * The flags come from the original call. The incoming changed value is ignored on restart.
 */
class RecomposeContent(internal val changedFlags: Int) : @Composable () -> Unit {

    // Restarts the preview with the forced-recompose bit set
    @Composable
    fun content() {
        TextFieldPreview.TextFieldPreviewLight()
    }

    @Composable
    override fun invoke() {
        content()
    }
}
