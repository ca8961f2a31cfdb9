package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Runs DecimalFieldPreview again when its scope recomposes.
class RecomposeLambda15(private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * Replays with the captured flags plus the forced-recompose bit. The incoming flags value is
     * unused.
     */
    fun render(composer: Composer, flags: Int) {
        DecimalFieldPreview(composer, updateChangedFlags(changed or 1))
    }

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
