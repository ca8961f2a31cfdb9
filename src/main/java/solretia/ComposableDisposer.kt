package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableDisposer(private val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the captured flags. The incoming changed value is unused.
        PreviewTextField(composer, updateChangedFlags(changedFlags or 1))
    }
}
