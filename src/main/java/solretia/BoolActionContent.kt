package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BoolActionContent internal constructor(
    internal val enabled: Boolean,
    internal val onClick: ResultSupplier<Unit>,
    internal val changedFlags: Int
) : ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // The flags come from changedFlags captured at construction, with bit 0 forced on, rather
        // than from the changed argument.
        PreviewHost.FloatingOverlay(enabled, onClick, composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
