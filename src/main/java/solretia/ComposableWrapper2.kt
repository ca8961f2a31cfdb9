package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes the image card preview composable.
 */
class ComposableWrapper2(val changed: Int) : LambdaBase<Any?>(2), BinaryFunction<Any?, Any?, Any?> {

    /**
     * recomposeFlags is ignored; the captured flags with bit 1 set force the preview to recompose
     * rather than skip.
     */
    fun renderContent(composer: Composer, recomposeFlags: Int) {
        ImageCardComposables.previewImageCardDefaultAlt(composer, updateChangedFlags(changed or 1))
    }

    /**
     * Throws ClassCastException unless given a Composer and a Number; always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
