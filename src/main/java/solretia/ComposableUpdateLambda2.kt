package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposableUpdateLambda2(private val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        renderContent(composer, i)
    }

    // Re-runs the content with the captured flags marked as forced
    fun renderContent(composer: Composer, i: Int) {
        // OR with 1 sets bit 0 and keeps the other captured bits. For example, 6 becomes 7.
        StyledTextColumn.themeWrapper(composer, updateChangedFlags(flags or 1))
    }
}
