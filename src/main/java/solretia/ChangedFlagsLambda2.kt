package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChangedFlagsLambda2(
    val changedBits: Int,
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun render(composer: Composer, changed: Int) {
        // The changed argument is unused; stored changedBits with the lowest bit set are
        // re-encoded and passed on.
        SearchBarPreviewEntry(composer, updateChangedFlags(changedBits or 1))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = render(p1 as Composer, (p2 as Number).toInt()).let { Unit }
}
