package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * changedFlags holds the flags from the first composition and is reused on every call.
 */
class ReRenderingContent(
    private val changedFlags: Int,
) : LambdaBase<Any>(2),
    ComposableFunction2<Any?, Any?, Any> {
    /**
     * The incoming changed value is ignored. Only the stored flags are used.
     */
    fun render(composer: Composer, changed: Int) {
        // Runs the content again with the flags it was first composed with.
        Preview(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(param1: Any?, param2: Any?): Any {
        render(param1 as Composer, (param2 as Number).toInt())
        return Unit
    }
}
