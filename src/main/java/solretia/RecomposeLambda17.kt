/*
 * Calls the StyledTextColumn preview again with the captured flags and ignores the incoming
 * changed value.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeLambda17(
    private val changedFlags: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Or-ing 0x1 sets the low bit, so 0 becomes 1.
        StyledTextColumn.preview(composer, updateChangedFlags(changedFlags or 0x1))
    }
}
