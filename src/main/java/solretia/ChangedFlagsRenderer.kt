package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChangedFlagsRenderer(
    private val changed: Int,
) : ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. Bit 0 is always set on the stored value.
        PreviewOne(composer, updateChangedFlags(changed or 0b1))
    }
}
