package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts previewSecond with the changed flags recorded for its scope.
class ContentWrapper15(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Uses the stored changed value; or 1 sets the lowest bit to force the call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        previewSecond(composer, updateChangedFlags(changed or 1))
    }
}
