package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChangedFlagsIucContent(private val flags: Int) :
    ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value; bit 0 is set on the captured flags to force the
        // call.
        ContentPreview(composer, updateChangedFlags(flags or 1))
    }
}
