package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs [RadioRow] with the stored changed flags marked as forced.
 */
class ChangedFlagsRenderer3(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The lowest bit of changed is set before
        // updateChangedFlags.
        RadioRow(composer, updateChangedFlags(changed or 1))
    }
}
