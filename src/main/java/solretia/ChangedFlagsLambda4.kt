package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart scope that recomposes PreviewTextFieldContent with the stored flags.
internal class ChangedFlagsLambda4(@JvmField val changed: Int) : (Composer, Int) -> Unit {

    /**
     * The force argument is never read; only the stored flags are used.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the stored flags before passing them on.
        StringDecoder4.PreviewTextFieldContent(composer, updateChangedFlags(changed or 1))
    }
}
