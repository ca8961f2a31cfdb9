package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FlagComposable(
    private val enabled: Boolean,
    private val size: Float,
    private val flags: Int,
) : ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The stored flags, with the lowest bit forced on,
        // go through updateChangedFlags instead.
        DrawProgressCanvas(enabled, size, composer, updateChangedFlags(flags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
