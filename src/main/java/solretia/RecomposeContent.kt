package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The flags come from the original call. The incoming changed value is ignored on restart.
 */
class RecomposeContent(internal val changedFlags: Int) : ArityLambda<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    // Restarts the preview with the forced-recompose bit set
    fun content(composer: Composer, changed: Int) {
        TextFieldPreview.TextFieldPreviewLight(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        content(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
