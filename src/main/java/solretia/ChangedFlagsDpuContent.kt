package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChangedFlagsDpuContent(private val flags: Int) :
    ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value; bit 0 is set on the captured flags to force the
        // call.
        StatusBadgePreview(composer, updateChangedFlags(flags or 1))
    }
}
