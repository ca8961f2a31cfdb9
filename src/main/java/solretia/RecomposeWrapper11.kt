package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts ThemedContent with the changed flags recorded for its scope.
class RecomposeWrapper11(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Sets bit 0 of the stored flags so the restarted ThemedContent runs, not skips.
        ThemedContent(composer, updateChangedFlags(changed or 1))
    }
}
