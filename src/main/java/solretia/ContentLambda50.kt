package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs ThemedPreview when its scope recomposes.
class ContentLambda50(private val flags: Int) : BaseLambda<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    /**
     * The changed argument is unused. Only the captured flags, with the lowest bit forced on,
     * reach ThemedPreview.
     */
    fun render(composer: Composer, changed: Int) {
        CardComponents2.ThemedPreview(composer, updateChangedFlags(flags or 1))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
