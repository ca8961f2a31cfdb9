package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRenderer6(private val changedFlags: Int) : Function2<Composer, Int, Unit> {

    // recomposes the preview with the stored changed flags
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored flags with bit 0 forced on, and ignores the incoming changed value.
        ThemedTextFieldPreview(composer, updateChangedFlags(changedFlags or 1))
    }
}
