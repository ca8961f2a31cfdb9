package solretia

import androidx.compose.runtime.Composable

/**
 * Restarts [AlternatePreview] with the captured change flags.
 */
class ComposableTitleLambda(val changedFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AlternatePreview()
    }
}
