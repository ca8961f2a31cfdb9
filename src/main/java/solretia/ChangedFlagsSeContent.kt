package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChangedFlagsSeContent(private val flags: Int) :
    ComposableFunction2<Composer, Int, Unit> {

    /**
     * The changed argument is unused; only the flags captured at construction reach the callee.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value; bit 0 is set on the captured flags to force the
        // call.
        ShowPlaceholder(composer, updateChangedFlags(flags or 1))
    }
}
