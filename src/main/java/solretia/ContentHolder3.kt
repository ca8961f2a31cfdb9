package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs showLabel with the captured arguments when its scope recomposes.
class ContentHolder3(
    private val selected: Boolean,
    private val title: String,
    private val description: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The low bit forces recomposition; the incoming i is ignored.
        showLabel(selected, title, description, composer, updateChangedFlags(changed or 1))
    }
}
