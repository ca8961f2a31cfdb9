package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeLambda2(
    private val changedFlags: Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?): Any? {
        Render(a as Composer, (b as Number).toInt())
        return Unit
    }

    fun Render(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Setting bit 0 forces ThemedTextFieldPreview to
        // recompose instead of skipping.
        ThemedTextFieldPreview(composer, updateChangedFlags(changedFlags or 1))
    }
}
