/*
 * Wraps a PreviewChip call as a two-argument composable lambda, rendering with the captured
 * changed value plus bit 1, normalized by updateChangedFlags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChangedFlagsLambda5(private val changed: Int) : LambdaBase<Unit>(2), ComposableFunction2<Any?, Any?, Unit> {
    operator fun invoke(composer: Composer?, changedFlags: Int) {
        PreviewChip(composer, updateChangedFlags(changed or 1))
    }
    override operator fun invoke(p1: Any?, p2: Any?) = invoke(p1 as Composer?, (p2 as Number).toInt())
}
