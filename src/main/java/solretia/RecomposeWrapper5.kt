package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes the card connection preview with the captured changed flags.
 *
 * @param changedBits Changed flags captured from the enclosing composition.
 */
class RecomposeWrapper5(private val changedBits: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {

    /**
     * Sets bit 0 on the captured flags before calling the preview, and ignores the incoming i.
     */
    fun render(composer: Composer, i: Int) {
        PainterIconsKt.CardConnectionPreview(composer, updateChangedFlags(changedBits or 1))
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
