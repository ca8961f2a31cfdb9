package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes the icon showcase with the captured changed flags.
 *
 * @param changedBits Changed flags captured from the enclosing composition.
 */
class RecomposeFlagsLambda(private val changedBits: Int) : LambdaBase<Unit>(2), ComposableFunction2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Bit 0 is always set on the captured flags before they are passed on, and the incoming i is
     * not used.
     */
    fun render(composer: Composer, i: Int) {
        IconPreviewsKt.IconShowcase(composer, updateChangedFlags(changedBits or 1))
    }

    /**
     * Delegates to render, so both entry points behave the same.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, i: Int) {
        render(composer, i)
    }
}
