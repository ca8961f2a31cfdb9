package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeRender internal constructor(
    private val outerId: Int,
    private val innerId: Int,
    private val changedBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 of the changed flags forces this restarted call to recompose instead of
        // skipping.
        StringDecoder2.ListItemSpacer(outerId, innerId, composer, updateChangedFlags(changedBits or 1))
    }
}
