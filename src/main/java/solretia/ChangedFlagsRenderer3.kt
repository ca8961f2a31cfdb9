package solretia

import androidx.compose.runtime.Composable

/**
 * Re-runs [RadioRow] with the stored changed flags marked as forced.
 */
class ChangedFlagsRenderer3(
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RadioRow()
    }
}
