package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeUpdate(internal val changedFlags: Int) : BaseLambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    fun renderContent(composer: Composer, changed: Int) {
        // The incoming changed is ignored. Bit 0 is OR-ed into the captured flags before
        // updateChangedFlags.
        RecomposedBody.Content(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        renderContent(o as Composer, (o1 as Number).toInt())
        return Unit
    }
}
