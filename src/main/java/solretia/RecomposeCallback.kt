package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeCallback internal constructor(
    private val content: ComposeHostActivity,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    // Re-runs the content with its changed flags, forcing recomposition
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is ignored. Only the captured flags, with bit 1 set, are
        // passed.
        content.emptyContent(composer, updateChangedFlags(changed or 1))
    }
}
