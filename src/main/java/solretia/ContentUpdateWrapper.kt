package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentUpdateWrapper(
    val changedFlags: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and forwards the captured flags with bit 0 set,
        // passed through updateChangedFlags.
        StringDecoder2.ListItemSample(composer, updateChangedFlags(changedFlags or 1))
    }

    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) = renderContent(composer, changed)
}
