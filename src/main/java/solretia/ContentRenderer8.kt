package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Runs ImagePlaceholder2 again when its recompose scope restarts.
class ContentRenderer8(val changedFlags: Int) : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        // The lowest bit forces recomposition; the incoming changed value is ignored.
        ImagePlaceholder2(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
