package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts [AlternatePreview] with the captured change flags.
 */
class ComposableTitleLambda(val changedFlags: Int) : ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 forces AlternatePreview to recompose, and the rest of the captured flags are
        // carried over.
        AlternatePreview(composer, updateChangedFlags(changedFlags or 1))
    }
}
