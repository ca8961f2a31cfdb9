/*
 * Re-invokes the preview dialog composable from the saved changed flags, with the lowest bit set,
 * passed through updateChangedFlags. The incoming i is not used.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposableUpdateScope(private val changedFlags: Int) : ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int): Unit {
        return DialogComposables.previewDialog(
            composer,
            updateChangedFlags(changedFlags or 1))
    }
}
