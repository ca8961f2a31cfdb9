package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes PreviewTwo, passing the captured flags plus bit 0 instead of the incoming changed.
 */
internal class FlagsLambda(private val changed: Int) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        PreviewTwo(
            composer = composer,
            flags = updateChangedFlags(this.changed or 1),
        )
    }
}
