package solretia

import androidx.compose.runtime.Composable

// Restarts previewSecond with the changed flags recorded for its scope.
class ContentWrapper15(
    private val changed: Int,
) : @Composable () -> Unit {
    /**
     * Uses the stored changed value; or 1 sets the lowest bit to force the call.
     */
    @Composable
    override fun invoke() {
        previewSecond()
    }
}
