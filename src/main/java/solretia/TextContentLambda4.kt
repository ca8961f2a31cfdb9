package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes renderToggle on the captured state with the captured enabled flag
 * and label.
 */
class TextContentLambda4 internal constructor(
    private val content: ToggleIconState,
    private val enabled: Boolean,
    private val label: String,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The captured flags are reused with bit 0 set, which forces recomposition; p2 is not
        // read.
        content.renderToggle(enabled, label, p1, updateChangedFlags(flags or 1))
    }
}
