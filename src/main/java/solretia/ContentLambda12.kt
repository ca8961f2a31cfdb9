package solretia

import androidx.compose.runtime.Composable

/**
 * p2 is ignored; the flags captured at creation are used instead.
 */
class ContentLambda12(private val changed: Int) : @Composable () -> Unit {
    // Recomposes the preview with the captured change flags marked as forced
    @Composable
    override fun invoke() {
        LoginScreenPreview()
    }

}
