package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: re-runs previewThird when its recompose scope is invalidated.
class RecomposeLambda6(
    internal val changed: Int,
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun invoke(composer: Composer, ignored: Int) {
        // Ignores the passed flags and forwards the captured changed value with its lowest bit
        // set.
        previewThird(composer, updateChangedFlags(changed or 1))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments of the wrong type throw ClassCastException.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
