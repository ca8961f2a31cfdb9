package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Runs CodeInputPreview again when its recompose scope restarts.
class RecomposeRenderer(val changedFlags: Int) : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        // The lowest bit forces recomposition; the incoming changed value is ignored.
        CodeInputPreview(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
