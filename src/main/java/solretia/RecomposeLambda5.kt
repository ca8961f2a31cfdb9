package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeLambda5 internal constructor(
    internal val content: (Composer, Int) -> Unit,
    internal val action: ResultSupplier<Unit>,
    internal val changedFlags: Int,
    internal val defaultFlags: Int,
) : LambdaBase(2), (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored; bit 0 is forced on so the restarted ContentDialog
     * call always recomposes.
     */
    fun compose(composer: Composer, changed: Int) = ContentDialog(
        content = content,
        action = action,
        composer,
        updateChangedFlags(changedFlags or 1),
        defaultFlags,
    )

    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed)
}
